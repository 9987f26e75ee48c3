/*
 * Tests the Bloodlust Piercer, whose blood is a double stored under "blood" in the stack's tag.
 * Kills and held use add blood, and held use also costs health and repairs durability. Use is
 * refused in some states, and blood is kept between 0 and 100 and shown on the durability bar.
 * Model properties are read through the client's copy of the holder.
 */
package net.mcreator.relicsinchaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.relicsinchaos.init.RelicsInChaosModItems;
import net.mcreator.relicsinchaos.network.RelicsInChaosModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.ClampedItemPropertyFunction;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

class BloodlustPiercerTest {
	private final GameFixture game = new GameFixture().floor(64, 3);

	/**
	 * BloodRushTest also builds and reads its piercer through these two helpers.
	 */
	static ItemStack piercer(double blood) {
		ItemStack stack = new ItemStack(RelicsInChaosModItems.BLOODLUST_PIERCER.get());
		stack.m_41784_().m_128347_("blood", blood);
		return stack;
	}

	static double blood(ItemStack stack) {
		return stack.m_41784_().m_128459_("blood");
	}

	// a model property as the client reads it, for the client's copy of the holder
	private static float property(ItemStack stack, String name, LivingEntity holder) {
		ClientLevel level = Minecraft.m_91087_().f_91073_;
		// Looks the property up as bloodlust_piercer_ followed by the given name, then evaluates
		// it for the client level and the client entity that has the holder's id, with seed 0.
		return ((ClampedItemPropertyFunction) ItemProperties.m_117829_(stack.m_41720_(), new ResourceLocation("relics_in_chaos:bloodlust_piercer_" + name))).m_142187_(stack, level, (LivingEntity) level.m_6815_(holder.m_19879_()), 0);
	}

	private ServerPlayer holding(ItemStack stack) {
		ServerPlayer player = game.player(0.5, 64, 0.5);
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		return player;
	}

	@Test
	void killingAZombieFillsThePiercerWithBlood() {
		ItemStack piercer = piercer(0);
		ServerPlayer player = holding(piercer);
		Zombie zombie = game.spawn(EntityType.f_20501_, 0.5, 64, 2);
		zombie.m_21153_(8); // one hit of the piercer (1 + 7 attack damage) kills it
		player.m_5706_(zombie);
		assertTrue(zombie.m_21224_());
		// One kill adds 4 blood, and the last tooltip line shows that amount against the maximum
		// of 100.
		assertEquals(3 + 1, blood(piercer));
		List<Component> tooltip = piercer.m_41651_(player, TooltipFlag.f_256752_);
		assertEquals("\u00A74Blood: 4 / 100", tooltip.get(tooltip.size() - 1).getString());
	}

	@Test
	void holdingRightClickTradesHealthForBlood() {
		ItemStack piercer = piercer(0);
		// Starting at damage 30 lets the test check that durability is repaired while blood is
		// drawn.
		piercer.m_41721_(30);
		ServerPlayer player = holding(piercer);
		RelicsInChaosModVariables.PlayerVariables vars = GameFixture.vars(player);
		player.useItem(InteractionHand.MAIN_HAND);
		assertTrue(vars.BlPuse);
		game.server.tick(231); // 21 halfSec cycles, 11 seconds cycles, 77 twoTick cycles
		// Blood rises by one per halfSec cycle and damage falls by one per seconds cycle, matching
		// the cycle counts noted above.
		assertEquals(21, blood(piercer));
		assertEquals(30 - 11, piercer.m_41773_());
		// vanilla's hurt window lets the same 0.25 through every 12 ticks only: 20 times in 231 ticks
		assertEquals(20 - 20 * 0.25, player.m_21223_());
		// Held use also makes the relics_in_chaos:bloods_will check on the player pass, writes 21
		// / 100 to the action bar, and raises the blood overlay to at least 84.
		assertTrue(player.m_21225_().m_276093_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("relics_in_chaos:bloods_will"))));
		assertEquals("21 / 100", player.actionBar().getString());
		assertTrue(vars.bloodOverlay >= 84);
		// The usetime property equals the 231 ticks held; release ends use and starts a cooldown
		// of 60.
		assertEquals(231, property(piercer, "usetime", player));
		player.m_21253_();
		assertFalse(vars.BlPuse);
		assertEquals(60, player.m_36335_().remaining(RelicsInChaosModItems.BLOODLUST_PIERCER.get()));
	}

	@Test
	void useIsRefusedToAFullUndamagedPiercerAndToASneakingPlayer() {
		ItemStack piercer = piercer(0);
		ServerPlayer player = holding(piercer);
		// Sneaking alone blocks use; a piercer with 100 blood and no damage is also refused, and
		// one point of damage makes it accepted again.
		player.m_20260_(true);
		player.useItem(InteractionHand.MAIN_HAND);
		assertFalse(player.m_6117_());
		player.m_20260_(false);
		piercer.m_41784_().m_128347_("blood", 100);
		player.useItem(InteractionHand.MAIN_HAND);
		assertFalse(player.m_6117_());
		assertFalse(GameFixture.vars(player).BlPuse);
		piercer.m_41721_(1);
		player.useItem(InteractionHand.MAIN_HAND);
		assertTrue(player.m_6117_());
		assertTrue(GameFixture.vars(player).BlPuse);
	}

	@Test
	void bloodStaysWithinBoundsAndShowsOnTheBarUntilThePiercerIsDamaged() {
		ItemStack piercer = piercer(150);
		ServerPlayer player = holding(piercer);
		// One tick clamps 150 down to 100, and the next clamps -5 up to 0.
		game.server.tick();
		assertEquals(100, blood(piercer));
		piercer.m_41784_().m_128347_("blood", -5);
		game.server.tick();
		assertEquals(0, blood(piercer));
		// At 0 blood on an undamaged piercer the bar is hidden; at 40 blood it shows.
		assertFalse(piercer.m_150947_());
		// With 40 blood the width is 13 × 40 / 100 = 5.2, shown as 5.
		piercer.m_41784_().m_128347_("blood", 40);
		assertTrue(piercer.m_150947_());
		assertEquals(5, piercer.m_150948_()); // 13 × 40 / 100
		assertEquals(40, property(piercer, "blood", player));
		// Once the piercer is damaged the bar follows durability, not blood: the 6.5 given by the
		// formula below is shown as 7.
		piercer.m_41721_(32);
		assertEquals(7, piercer.m_150948_()); // 13 − 32 × 13 / 64
	}
}
