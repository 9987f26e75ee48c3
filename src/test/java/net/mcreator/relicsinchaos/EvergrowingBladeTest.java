/*
 * Drives the evergrowing blade's charged sweep on a floored server world. It checks the player
 * variables, particles, sounds, damage and cooldown the sweep leaves. wielder puts a blade in a
 * player's main hand and starts using it, and zombie places a target 1.5 blocks ahead on z at the
 * same x. Each test then runs the server a set number of ticks before calling m_21253_ on the
 * player. Players stand 10 blocks apart on x, so only the one at x 0.5 has a zombie in front of
 * it.
 */
package net.mcreator.relicsinchaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.relicsinchaos.init.RelicsInChaosModItems;
import net.mcreator.relicsinchaos.network.RelicsInChaosModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.item.ClampedItemPropertyFunction;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;

class EvergrowingBladeTest {
	/**
	 * Radius 22 at height 63 covers x from -22 to 22, enough for wielders at x 0.5, 10.5 and 20.5
	 * and their zombies.
	 */
	private final GameFixture game = new GameFixture().floor(64, 22);

	// a player at (x, 64, 0.5) looking toward +z, charging a blade in the main hand, with a zombie 1.5 blocks ahead
	private ServerPlayer wielder(double x, ItemStack blade) {
		ServerPlayer player = game.player(x, 64, 0.5);
		player.m_21008_(InteractionHand.MAIN_HAND, blade);
		player.useItem(InteractionHand.MAIN_HAND);
		return player;
	}

	private Zombie zombie(double x) {
		return game.spawn(EntityType.f_20501_, x, 64, 2);
	}

	private static ItemStack blade() {
		return new ItemStack(RelicsInChaosModItems.EVERGROWING_BLADE.get());
	}

	/**
	 * Ticks left on the blade's cooldown for this player, read from the player's m_36335_.
	 */
	private int cooldown(ServerPlayer player) {
		return player.m_36335_().remaining(RelicsInChaosModItems.EVERGROWING_BLADE.get());
	}

	@Test
	void aChargedReleaseSweepsTheZombieAhead() {
		ItemStack blade = blade();
		Zombie zombie = zombie(0.5);
		ServerPlayer player = wielder(0.5, blade);
		RelicsInChaosModVariables.PlayerVariables vars = GameFixture.vars(player);
		assertTrue(vars.EBuse);
		game.server.tick(30);
		// After 30 ticks the usetime property reads 30, counting one per tick of charging.
		ClampedItemPropertyFunction usetime = (ClampedItemPropertyFunction) ItemProperties.m_117829_(blade.m_41720_(), new ResourceLocation("relics_in_chaos:evergrowing_blade_usetime"));
		assertEquals(30, usetime.m_142187_(blade, Minecraft.m_91087_().f_91073_, Minecraft.m_91087_().f_91074_, 0));
		game.server.tick(15);
		// 30 ticks plus 15 more gives the 45 held in EBanimationTime.
		assertEquals(45, vars.EBanimationTime);
		assertEquals(2, game.sounds("minecraft:entity.guardian.ambient"));
		player.m_21253_();
		assertEquals(3, vars.EBstate);
		assertEquals(8, vars.EBplayerAnimation);
		assertFalse(vars.EBuse);
		assertEquals(0, vars.EBanimationTime);
		assertEquals(1, game.particles("relics_in_chaos:evergrowing_sweep_small"));
		// The zombie starts at 20 health and is left at 10, so the sweep deals 10.
		assertEquals(10, zombie.m_21223_());
		// 5 of the 6 boxes along the look, at each of 3 heights, find the zombie: it is struck once
		assertEquals(3, blade.m_41773_());
		assertEquals(1, game.sounds("minecraft:item.trident.hit"));
		// A release after 45 ticks sets a 105-tick cooldown, while the 10-tick release in
		// theChargeDecidesTheSweep sets none.
		assertEquals(105, cooldown(player));
	}

	@Test
	void theChargeDecidesTheSweep() {
		Zombie spared = zombie(0.5);
		// All three start charging together, so each release comes after the total run so far: 10
		// ticks for quick, 80 for longer and 260 for longest.
		ServerPlayer quick = wielder(0.5, blade()), longer = wielder(10.5, blade()), longest = wielder(20.5, blade());
		game.server.tick(10);
		quick.m_21253_();
		// After only 10 ticks the zombie keeps its full 20, EBstate stays 0 and no cooldown is
		// set.
		assertEquals(20, spared.m_21223_());
		assertEquals(0, GameFixture.vars(quick).EBstate);
		assertEquals(0, cooldown(quick));
		game.server.tick(70);
		longer.m_21253_();
		assertEquals(5, GameFixture.vars(longer).EBstate);
		assertEquals(1, game.particles("relics_in_chaos:evergrowing_sweep_big"));
		game.server.tick(180);
		longest.m_21253_();
		assertEquals(14, GameFixture.vars(longest).EBstate);
		assertEquals(1, game.particles("relics_in_chaos:evergrowing_sweep_giant"));
		// No small sweep particle appears in this test, so the 10-tick release made none.
		assertEquals(0, game.particles("relics_in_chaos:evergrowing_sweep_small"));
	}

	@Test
	void aWallShieldsTheZombieAndACreativeBladeKeepsItsDurability() {
		Zombie shielded = zombie(0.5), struck = zombie(10.5);
		// The block at (0, 65, 1) sits one above the floor, between the player at z 0.5 and the
		// zombie at z 2.
		game.level.m_46597_(new BlockPos(0, 65, 1), Blocks.f_50330_.m_49966_());
		ItemStack blade = blade();
		// The walled player gets a separate blade, and the creative player holds the one whose
		// damage is checked.
		ServerPlayer walled = wielder(0.5, blade()), creative = wielder(10.5, blade);
		creative.m_143403_(GameType.CREATIVE);
		game.server.tick(45);
		walled.m_21253_();
		creative.m_21253_();
		assertEquals(20, shielded.m_21223_());
		assertEquals(10, struck.m_21223_());
		// Both releases follow 45 ticks, the same charge that cost 3 durability in
		// aChargedReleaseSweepsTheZombieAhead, yet the creative blade stays at 0.
		assertEquals(0, blade.m_41773_());
	}

	@Test
	void enchantmentsAddToTheSweep() {
		// A player stands inside the smite blade's sweep, to show which extra damage depends on
		// the kind of target.
		ServerPlayer bystander = game.player(1, 64, 2);
		Zombie undead = zombie(0), sharpened = zombie(20.5);
		ItemStack smite = blade(), sharpness = blade();
		smite.m_41663_(Enchantments.f_44978_, 2);
		smite.m_41663_(Enchantments.f_44981_, 1);
		sharpness.m_41663_(Enchantments.f_44977_, 2);
		ServerPlayer smiting = wielder(0.5, smite), sharp = wielder(20.5, sharpness);
		game.server.tick(45);
		smiting.m_21253_();
		sharp.m_21253_();
		// The smite blade's level-2 enchantment adds 2.5 per level to the base 10, leaving the
		// zombie at 20 - 10 - 5 = 5.
		assertEquals(20 - 10 - 2.5 * 2, undead.m_21223_());
		// The bystander takes only the base 10, so that extra 5 reaches the zombie alone.
		assertEquals(20 - 10, bystander.m_21223_());
		assertEquals(80, undead.m_20094_());
		// The level-1 enchantment on the same blade gives player and zombie alike the same 80 from
		// m_20094_.
		assertEquals(80, bystander.m_20094_());
		// The sharpness blade's level-2 enchantment adds 0.5 per level plus 0.5, so 20 - 10 - 1.5
		// leaves 8.5.
		assertEquals(20 - 10 - (0.5 * 2 + 0.5), sharpened.m_21223_());
	}

	@Test
	void puttingTheBladeAwayWhileChargingResetsIt() {
		ServerPlayer player = wielder(0.5, blade());
		RelicsInChaosModVariables.PlayerVariables vars = GameFixture.vars(player);
		// Charge for 45 ticks and release, then wait out the 105-tick cooldown so the next useItem
		// is not blocked.
		game.server.tick(45);
		player.m_21253_();
		game.server.tick(105);
		player.useItem(InteractionHand.MAIN_HAND);
		game.server.tick(30);
		// A fresh 30-tick charge already reaches EBstate 3 without any release.
		assertEquals(3, vars.EBstate);
		player.m_150109_().f_35977_ = 1; // scrolls to an empty hotbar slot
		// One tick after the selected slot moves off the blade, every blade variable is back to 0
		// or false.
		game.server.tick();
		assertFalse(vars.EBuse);
		assertEquals(0, vars.EBanimationTime);
		assertEquals(0, vars.EBstate);
		assertEquals(0, vars.EBplayerAnimation);
	}
}
