/*
 * Tests the Echoing Symphony's deflect. A swing sets the player's swingTime to 8. During the
 * following ticks, an arrow is turned back at 1.5 times its speed and handed to the player if it
 * is in reach, belongs to someone else, moves fast enough and is clear of walls. Each deflect
 * costs one point of durability and starts a 20-tick cooldown. The client-side swing property
 * mirrors swingTime for a symphony in the main hand, and reads 0 in the off hand.
 */
package net.mcreator.relicsinchaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.relicsinchaos.init.RelicsInChaosModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.item.ClampedItemPropertyFunction;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

class EchoingSymphonyDeflectTest {
	private static Arrow arrow(GameFixture game, Entity owner, double x, double z, double dx, double dz) {
		// Each arrow starts at height 65 with only x and z motion. The owner may be null, for an
		// arrow that belongs to nobody.
		Arrow arrow = game.spawn(EntityType.f_20548_, x, 65, z);
		arrow.m_5602_(owner);
		arrow.m_20242_(true);
		arrow.m_20334_(dx, 0, dz);
		return arrow;
	}

	// the client reads the property of the stack its own player holds
	private static float swingProperty(ItemStack stack) {
		return ((ClampedItemPropertyFunction) ItemProperties.m_117829_(stack.m_41720_(), new ResourceLocation("relics_in_chaos:echoing_symphony_swing"))).m_142187_(stack, Minecraft.m_91087_().f_91073_, Minecraft.m_91087_().f_91074_, 0);
	}

	@Test
	void aSwingTurnsAnIncomingArrowBackAtItsShooter() {
		GameFixture game = new GameFixture();
		ServerPlayer player = game.player(0, 64, 0);
		ItemStack symphony = new ItemStack(RelicsInChaosModItems.ECHOING_SYMPHONY.get());
		player.m_21008_(InteractionHand.MAIN_HAND, symphony);
		// A zombie 20 blocks away owns an arrow 2 blocks from the player, flying toward the player
		// at 0.3 blocks a tick.
		Arrow arrow = arrow(game, game.spawn(EntityType.f_20501_, 0, 64, 20), 0, 2, 0, -0.3);
		player.m_21011_(InteractionHand.MAIN_HAND, true);
		// A main-hand swing sets swingTime to 8, and the item property shows the same value.
		assertEquals(8, GameFixture.vars(player).swingTime);
		assertEquals(8, swingProperty(symphony));
		game.server.tick();
		// 0.3 slowed by the air (0.99) while flying in, then times -1.5
		assertEquals(0.3 * 0.99 * 1.5, arrow.m_20184_().f_82481_, 1e-9);
		assertSame(player, arrow.m_19749_());
		assertEquals(AbstractArrow.Pickup.DISALLOWED, arrow.f_36705_);
		// The deflect costs one point of durability, starts a 20-tick cooldown and makes one sonic
		// boom particle.
		assertEquals(1, symphony.m_41773_());
		assertEquals(20, player.m_36335_().remaining(symphony.m_41720_()));
		assertEquals(1, game.particles("minecraft:sonic_boom"));
		// 24 ticks later the swing has run out, one sweep sound has played, the arrow's "trail"
		// value reads 0, and 20 sculk charge pops have been made.
		game.server.tick(24);
		assertEquals(0, GameFixture.vars(player).swingTime);
		assertEquals(1, game.sounds("minecraft:entity.player.attack.sweep"));
		assertEquals(0, arrow.getPersistentData().m_128459_("trail"));
		assertEquals(20, game.particles("minecraft:sculk_charge_pop"));
	}

	@Test
	void onlyMovingArrowsOfOthersInReachAndInTheOpenAreTurnedOncePerCooldown() {
		GameFixture game = new GameFixture();
		ServerPlayer player = game.player(0, 64, 0);
		ItemStack symphony = new ItemStack(RelicsInChaosModItems.ECHOING_SYMPHONY.get());
		player.m_21008_(InteractionHand.MAIN_HAND, symphony);
		// A wall at x 2, from z -3 to 3 at arrow height, stands beside the arrow placed at x 1.8.
		for (int z = -3; z <= 3; z++)
			game.level.m_46597_(new BlockPos(2, 65, z), Blocks.f_50330_.m_49966_());
		// Each of these arrows fails one rule. One is the player's own, one moves at only 0.05,
		// one lies against the wall, and one is farther off and moving sideways.
		Arrow own = arrow(game, player, 0, 2, 0, -0.3);
		Arrow slow = arrow(game, null, -1, 1.5, 0, -0.05);
		Arrow byTheWall = arrow(game, null, 1.8, 2, 0, -0.3);
		Arrow far = arrow(game, null, -2, 3.5, 0.3, 0);
		player.m_21011_(InteractionHand.MAIN_HAND, true);
		game.server.tick(3);
		// None of the four was turned, no durability was spent, and no cooldown started.
		assertSame(player, own.m_19749_());
		for (Arrow arrow : new Arrow[] {own, slow, byTheWall})
			assertTrue(arrow.m_20184_().f_82481_ < 0);
		assertTrue(far.m_20184_().f_82479_ > 0);
		assertNull(byTheWall.m_19749_());
		assertEquals(0, symphony.m_41773_());
		assertEquals(0, player.m_36335_().remaining(symphony.m_41720_()));
		// Two arrows come from behind the player, at 1.5 and 2.2 blocks. Only the nearer is
		// turned, and only one point of durability is spent.
		Arrow near = arrow(game, null, 0, -1.5, 0, 0.3), next = arrow(game, null, 0, -2.2, 0, 0.3);
		game.server.tick();
		assertTrue(near.m_20184_().f_82481_ < 0);
		assertTrue(next.m_20184_().f_82481_ > 0);
		assertNull(next.m_19749_());
		assertEquals(1, symphony.m_41773_());
		// In the off hand, a swing still sets swingTime to 8, but the property reads 0.
		player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		player.m_21008_(InteractionHand.OFF_HAND, symphony);
		player.m_21011_(InteractionHand.OFF_HAND, true);
		assertEquals(8, GameFixture.vars(player).swingTime);
		assertEquals(0, swingProperty(symphony));
	}
}
