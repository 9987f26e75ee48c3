/*
 * Uses the rulers scepter twice and checks each use three ways: the world's timeStopped map
 * variable right after the use, two game rules after the server ticks, and the timestopped item
 * property for the holder on the client. The first use sets timeStopped to 1 and the second sets
 * it back to 0, so the scepter toggles it.
 */
package net.mcreator.relicsinchaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.relicsinchaos.init.RelicsInChaosModItems;
import net.mcreator.relicsinchaos.network.RelicsInChaosModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.renderer.item.ItemPropertyFunction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;

class RulersScepterTest {
	@Test
	void theScepterStopsTimeAndStartsItAgain() {
		GameFixture game = new GameFixture();
		ServerPlayer player = game.player(0.5, 64, 0.5);
		ItemStack scepter = new ItemStack(RelicsInChaosModItems.RULERS_SCEPTER.get());
		player.m_21008_(InteractionHand.MAIN_HAND, scepter);
		GameRules rules = game.level.m_46469_();
		ItemPropertyFunction stopped = ItemProperties.m_117829_(scepter.m_41720_(), new ResourceLocation("relics_in_chaos:rulers_scepter_timestopped"));
		ClientLevel client = Minecraft.m_91087_().f_91073_;
		// The holder the property is asked about is the client's copy of the same player, found by
		// its id.
		LivingEntity holder = (LivingEntity) client.m_6815_(player.m_19879_());
		player.useItem(InteractionHand.MAIN_HAND);
		assertEquals(1, RelicsInChaosModVariables.MapVariables.get(game.level).timeStopped);
		game.server.tick();
		// timeStopped changes within the use call, while the rules are checked only after ticking.
		assertFalse(rules.m_46170_(GameRules.f_46140_).m_46223_());
		assertEquals(0, rules.m_46170_(GameRules.f_46143_).m_46288_());
		assertEquals(1, stopped.m_141951_(scepter, client, holder, 0));
		player.useItem(InteractionHand.MAIN_HAND);
		assertEquals(0, RelicsInChaosModVariables.MapVariables.get(game.level).timeStopped);
		game.server.tick(2);
		assertTrue(rules.m_46170_(GameRules.f_46140_).m_46223_());
		assertEquals(3, rules.m_46170_(GameRules.f_46143_).m_46288_());
		assertEquals(0, stopped.m_141951_(scepter, client, holder, 0));
	}
}
