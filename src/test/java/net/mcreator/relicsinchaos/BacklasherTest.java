/*
 * Tests the Backlasher in a GameFixture world. A full 10-tick charge and release dashes the player
 * with Tailwind, while a shorter charge does nothing. Tailwind pushes nearby mobs, and it strikes
 * mobs in reach only while the Backlasher is held. A melee hit drives the target along the
 * player's look. Player state is read through the mod's PlayerVariables, and model properties
 * through the client level's copy of the player.
 */
package net.mcreator.relicsinchaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.relicsinchaos.init.RelicsInChaosModEntities;
import net.mcreator.relicsinchaos.init.RelicsInChaosModItems;
import net.mcreator.relicsinchaos.init.RelicsInChaosModMobEffects;
import net.mcreator.relicsinchaos.network.RelicsInChaosModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.Vec3;

class BacklasherTest {
	/**
	 * Name of the model property the client reads to tell whether the item is in use.
	 */
	private static final ResourceLocation USE = new ResourceLocation("relics_in_chaos:backlasher_use");

	private static ItemStack backlasher() {
		return new ItemStack(RelicsInChaosModItems.BACKLASHER.get());
	}

	private static void assertVec(double x, double y, double z, Vec3 v) {
		assertEquals(x, v.f_82479_, 1e-6);
		assertEquals(y, v.f_82480_, 1e-6);
		assertEquals(z, v.f_82481_, 1e-6);
	}

	// charges the Backlasher in the main hand for the given ticks and releases it
	private static ItemStack chargeAndRelease(GameFixture game, ServerPlayer player, int ticks) {
		ItemStack stack = backlasher();
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		player.useItem(InteractionHand.MAIN_HAND);
		game.server.tick(ticks);
		player.m_21253_();
		return stack;
	}

	@Test
	void chargingAndReleasingTheBacklasherDashesOnTailwind() {
		GameFixture game = new GameFixture();
		ServerPlayer player = game.player(0.5, 64, 0.5);
		RelicsInChaosModVariables.PlayerVariables vars = GameFixture.vars(player);
		ItemStack stack = backlasher();
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		player.useItem(InteractionHand.MAIN_HAND);
		assertTrue(vars.BLuse);
		game.server.tick(10);
		// BLuseTime counts one per charging tick, and the return sound has played once by the
		// tenth tick.
		assertEquals(10, vars.BLuseTime);
		assertEquals(1, game.sounds("minecraft:item.trident.return"));
		player.m_21253_();
		MobEffectInstance tailwind = player.m_21124_(RelicsInChaosModMobEffects.TAILWIND.get());
		// Release grants Tailwind with duration 10 and amplifier 10, sets a cooldown of 40, costs
		// one point of durability, and resets BLuse and BLuseTime.
		assertEquals(10, tailwind.m_19557_());
		assertEquals(10, tailwind.m_19564_());
		assertEquals(1, game.sounds("minecraft:item.trident.riptide_3"));
		assertEquals(40, player.m_36335_().remaining(stack.m_41720_()));
		assertEquals(1, stack.m_41773_());
		assertFalse(vars.BLuse);
		assertEquals(0, vars.BLuseTime);
		game.server.tick();
		// speedOverlay reaches 50 after one tick and 100 after nine; at 100, a base field of view
		// of 70 grows by 100 / 26, about 3.85.
		assertEquals(50, vars.speedOverlay);
		game.server.tick(8);
		assertEquals(100, vars.speedOverlay);
		assertEquals(70 + 100 / 26.0, Minecraft.m_91087_().computeFov(70, 1), 1e-9);
		game.server.tick();
		assertNull(player.m_21124_(RelicsInChaosModMobEffects.TAILWIND.get()));
		assertVec(0, -0.25, 4, player.m_20184_());
		// one wind blast a twoTick cycle (3 or 4 cycles in 10 ticks), none at the wind blasts themselves
		long blasts = game.count(RelicsInChaosModEntities.WIND_BLAST_PARTICLE.get());
		assertTrue(blasts == 3 || blasts == 4, "wind blasts: " + blasts);
		game.server.tick(2);
		// Two ticks after Tailwind ends, the overlay is back to 0 and the field of view is back to
		// its base 70.
		assertEquals(0, vars.speedOverlay);
		assertEquals(70, Minecraft.m_91087_().computeFov(70, 1), 1e-9);
	}

	@Test
	void anEarlyReleaseOrPuttingItAwayGivesNoTailwindAndCreativeKeepsDurability() {
		GameFixture game = new GameFixture();
		ServerPlayer player = game.player(0.5, 64, 0.5);
		RelicsInChaosModVariables.PlayerVariables vars = GameFixture.vars(player);
		// Nine ticks is one short of the ten needed, so nothing is applied: no effect, no cooldown
		// and no damage.
		ItemStack early = chargeAndRelease(game, player, 9);
		assertNull(player.m_21124_(RelicsInChaosModMobEffects.TAILWIND.get()));
		assertEquals(0, player.m_36335_().remaining(early.m_41720_()));
		assertEquals(0, early.m_41773_());
		assertFalse(vars.BLuse);
		assertEquals(0, vars.BLuseTime);
		player.useItem(InteractionHand.MAIN_HAND);
		game.server.tick(5);
		// Emptying the hand after 5 ticks of charge resets the charge state, and the return sound
		// never plays.
		player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		game.server.tick(8);
		assertFalse(vars.BLuse);
		assertEquals(0, vars.BLuseTime);
		assertEquals(0, game.sounds("minecraft:item.trident.return"));
		// In creative mode a full charge still grants Tailwind but costs no durability.
		player.m_143403_(GameType.CREATIVE);
		ItemStack creative = chargeAndRelease(game, player, 10);
		assertTrue(player.m_21023_(RelicsInChaosModMobEffects.TAILWIND.get()));
		assertEquals(0, creative.m_41773_());
	}

	@Test
	void tailwindPushesMobsBehindAndStrikesMobsInReachOnlyWithTheBacklasher() {
		GameFixture game = new GameFixture().floor(64, 12);
		ServerPlayer player = game.player(0.5, 64, 0.5);
		player.m_21008_(InteractionHand.MAIN_HAND, backlasher());
		player.m_146926_(-30);
		Zombie behind = game.spawn(EntityType.f_20501_, 0.5, 64, -1.5);
		Zombie near = game.spawn(EntityType.f_20501_, 0.5, 64, 1.2);
		Zombie shielded = game.spawn(EntityType.f_20501_, 1.2, 64, 0.5);
		shielded.m_20331_(true);
		Zombie resistant = game.spawn(EntityType.f_20501_, -0.2, 64, 0.5);
		resistant.m_21051_(Attributes.f_22278_).m_22100_(0.05);
		// Waiting until twoTick is 0 starts Tailwind at a known point of the twoTick cycle.
		while (GameFixture.vars(player).twoTick != 0)
			game.server.tick();
		// A fall distance of 5 is set so that the test can check Tailwind resets it to 0.
		player.f_19789_ = 5;
		player.m_7292_(new MobEffectInstance(RelicsInChaosModMobEffects.TAILWIND.get(), 10, 10));
		game.server.tick();
		Vec3 look = player.m_20154_();
		// With pitch -30 the look points upward; the player moves at 0.4 of the horizontal look
		// and at 0.5 of its vertical part less 0.025.
		assertVec(0.4 * look.f_82479_, 0.5 * look.f_82480_ - 0.025, 0.4 * look.f_82481_, player.m_20184_());
		assertEquals(0, player.f_19789_);
		// The mob behind is thrown back at 2.2 times the horizontal look.
		assertVec(-2.2 * look.f_82479_, -0.02 * look.f_82480_ + 0.05, -2.2 * look.f_82481_, behind.m_20184_());
		assertEquals(2, game.sounds("minecraft:item.trident.riptide_1"));
		// The mob in front gets 0.56 of the horizontal look, and 0.7 of (look y − 0.075)
		// vertically.
		assertVec(0.56 * look.f_82479_, 0.7 * (look.f_82480_ - 0.075), 0.56 * look.f_82481_, near.m_20184_());
		// a little knockback resistance is pushed no harder than none
		assertVec(0.56 * look.f_82479_, 0.7 * (look.f_82480_ - 0.075), 0.56 * look.f_82481_, resistant.m_20184_());
		// The mob flagged by m_20331_(true) does not move at all.
		assertVec(0, 0, 0, shielded.m_20184_());
		game.server.tick();
		// in the cycle: one wind blast at the player and one at each mob pushed; the one just summoned is tagged and left alone
		assertEquals(4, game.count(RelicsInChaosModEntities.WIND_BLAST_PARTICLE.get()));
		game.server.tick(11);
		// Eleven ticks later only the mob in front has lost health, 4 points; the mob behind and
		// the m_20331_ mob keep 20.
		assertEquals(20, behind.m_21223_());
		assertEquals(16, near.m_21223_());
		assertEquals(20, shielded.m_21223_());

		// In a second world without the Backlasher, Tailwind alone neither harms the mob in front
		// nor plays riptide_1.
		GameFixture bare = new GameFixture().floor(64, 4);
		ServerPlayer unarmed = bare.player(0.5, 64, 0.5);
		Zombie spared = bare.spawn(EntityType.f_20501_, 0.5, 64, 1.2);
		unarmed.m_7292_(new MobEffectInstance(RelicsInChaosModMobEffects.TAILWIND.get(), 10, 10));
		bare.server.tick(12);
		assertEquals(20, spared.m_21223_());
		assertEquals(0, bare.sounds("minecraft:item.trident.riptide_1"));
	}

	@Test
	void aHitPushesTheMobAlongTheLookAndTheModelShowsUse() {
		GameFixture game = new GameFixture().floor(64, 4);
		ServerPlayer player = game.player(0.5, 64, 0.5);
		ItemStack stack = backlasher();
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		// Yaw 90 faces negative x, where the zombie stands, so the look is (-1, 0, 0).
		player.m_146922_(90);
		Zombie zombie = game.spawn(EntityType.f_20501_, -0.5, 64, 0.5);
		player.m_5706_(zombie);
		// One hit takes 6 health, from 20 to 14, and one point of durability.
		assertEquals(14, zombie.m_21223_());
		assertEquals(1, stack.m_41773_());
		// With zero resistance the hit procedure keeps its full 0.7 factor; 0.05 is not above 0.1,
		// so the second zombie is pushed just as hard.
		assertVec(-0.7, 0, 0, zombie.m_20184_());
		Zombie resistant = game.spawn(EntityType.f_20501_, -0.5, 64, 1);
		resistant.m_21051_(Attributes.f_22278_).m_22100_(0.05);
		player.m_5706_(resistant);
		assertVec(-0.7, 0, 0, resistant.m_20184_());
		var property = ItemProperties.m_117829_(stack.m_41720_(), USE);
		ClientLevel client = Minecraft.m_91087_().f_91073_;
		LivingEntity holder = (LivingEntity) client.m_6815_(player.m_19879_());
		// The use property reads 0 on the client copy until the server player starts using the
		// item, then reads 1.
		assertEquals(0, property.m_141951_(stack, client, holder, 0));
		player.useItem(InteractionHand.MAIN_HAND);
		assertEquals(1, property.m_141951_(stack, client, holder, 0));
	}
}
