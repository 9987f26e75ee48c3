/*
 * Checks the two relic items in one player's hands: a hit with honor in the main hand, then a use
 * of disgrace in the off hand. The hit is judged by the zombie's health, honor's damage value and
 * where the slash particle was recorded. The use is judged by disgrace's cooldown and the player's
 * disgrace variable.
 */
package net.mcreator.relicsinchaos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.mcreator.relicsinchaos.init.RelicsInChaosModItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

class HonorAndDisgraceTest {
	@Test
	void honorSlashesTheMobItHitsAndDisgraceRestsAfterARightClick() {
		GameFixture game = new GameFixture().floor(64, 4);
		ServerPlayer player = game.player(0.5, 64, 0.5);
		ItemStack honor = new ItemStack(RelicsInChaosModItems.HONOR.get());
		player.m_21008_(InteractionHand.MAIN_HAND, honor);
		Zombie zombie = game.spawn(EntityType.f_20501_, 0.5, 64, 1.5);
		player.m_5706_(zombie);
		// From 20 health the hit leaves 14, a loss of 6.
		assertEquals(14, zombie.m_21223_());
		assertEquals(1, honor.m_41773_());
		assertEquals(1, game.particles("relics_in_chaos:dg_slash_1"));
		Level.ParticleSent slash = game.level.particles.stream().filter(p -> p.type().equals("relics_in_chaos:dg_slash_1")).findFirst().get();
		// The slash is centred on the zombie: at its base of 64 plus half its height, and at its z
		// of 1.5.
		assertEquals(64 + zombie.m_20206_() / 2.0, slash.y(), 1e-6);
		assertEquals(1.5, slash.z(), 1e-6);

		ItemStack disgrace = new ItemStack(RelicsInChaosModItems.DISGRACE.get());
		player.m_21008_(InteractionHand.OFF_HAND, disgrace);
		player.useItem(InteractionHand.OFF_HAND);
		assertEquals(10, player.m_36335_().remaining(disgrace.m_41720_()));
		assertEquals(80, GameFixture.vars(player).disgrace);
	}
}
