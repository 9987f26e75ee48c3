/*
 * Covers the tendril fired by using the Echoing Symphony. The tendril flies at 2 blocks a tick.
 * When it hits a mob, the player's variables hold the grabbed mob in grappedEntity, a grapTime of
 * 60 and a grabbing value, while the mob is stunned and pulled in. A grab ends when the mob comes
 * close or grapTime runs out. A tendril that hits nothing sinks and is removed after 16 ticks. It
 * is also removed at once if its owner stops holding the item, turns spectator or dies. The last
 * test checks a ground hit and the separate punch projectile summoned by command.
 */
package net.mcreator.relicsinchaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.relicsinchaos.entity.EchoingTendrilProjectileEntity;
import net.mcreator.relicsinchaos.init.RelicsInChaosModEntities;
import net.mcreator.relicsinchaos.init.RelicsInChaosModItems;
import net.mcreator.relicsinchaos.init.RelicsInChaosModMobEffects;
import net.mcreator.relicsinchaos.network.RelicsInChaosModVariables.PlayerVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.item.ClampedItemPropertyFunction;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

class EchoingTendrilTest {
	private static ServerPlayer holder(GameFixture game) {
		ServerPlayer player = game.player(0, 64, 0);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(RelicsInChaosModItems.ECHOING_SYMPHONY.get()));
		return player;
	}

	private static EchoingTendrilProjectileEntity tendril(GameFixture game) {
		return (EchoingTendrilProjectileEntity) game.level.entities().stream().filter(EchoingTendrilProjectileEntity.class::isInstance).findFirst().orElseThrow();
	}

	@Test
	void theTendrilGrabsAMobAndPullsItStunnedToThePlayer() {
		GameFixture game = new GameFixture().floor(64, 12);
		ServerPlayer player = holder(game);
		Zombie zombie = game.spawn(EntityType.f_20501_, 0, 64, 8);
		player.useItem(InteractionHand.MAIN_HAND);
		assertSame(player, tendril(game).m_19749_());
		// With the player facing +z, the tendril starts at 2 blocks a tick.
		assertEquals(new Vec3(0, 0, 2), tendril(game).m_20184_());
		PlayerVariables vars = GameFixture.vars(player);
		// Allows up to ten ticks for the tendril to cover the 8 blocks and grab.
		for (int i = 0; i < 10 && vars.grappedEntity.isEmpty(); i++)
			game.server.tick();
		assertEquals(zombie.m_20149_(), vars.grappedEntity);
		// grapTime 60, counted down once in that tick; Stunned 25, given after the zombie's effects ticked
		assertEquals(59, vars.grapTime);
		// The tendril is removed once it has grabbed.
		assertEquals(0, game.count(RelicsInChaosModEntities.ECHOING_TENDRIL_PROJECTILE.get()));
		assertEquals(25, zombie.m_21124_(RelicsInChaosModMobEffects.STUNNED.get()).m_19557_());
		ItemStack symphony = player.m_21205_();
		// While a grab is held, the symphony's "used" property reads 1.
		assertEquals(1, ((ClampedItemPropertyFunction) ItemProperties.m_117829_(symphony.m_41720_(), new ResourceLocation("relics_in_chaos:echoing_symphony_used"))).m_142187_(symphony, Minecraft.m_91087_().f_91073_, Minecraft.m_91087_().f_91074_, 0));
		// grabbing stays at 7 through the whole pull. The pull ends with grappedEntity empty and
		// grapTime at 0.
		for (int i = 0; i < 40 && !vars.grappedEntity.isEmpty(); i++) {
			assertEquals(7, vars.grabbing);
			game.server.tick();
		}
		assertTrue(vars.grappedEntity.isEmpty() && vars.grapTime == 0);
		// stunned, yet pulled until its box is within 2 blocks of the player
		assertTrue(zombie.m_21525_() && zombie.m_20189_() < 2.3);
		game.server.tick(8);
		// grabbing is back to 0 within 8 ticks after the pull ends.
		assertEquals(0, vars.grabbing);
	}

	@Test
	void aFlyingTendrilSinksAndIsGoneAfter16TicksOrOnceItsOwnerCannotHoldIt() {
		GameFixture game = new GameFixture();
		ServerPlayer player = holder(game);
		ItemStack symphony = player.m_21205_();
		player.useItem(InteractionHand.MAIN_HAND);
		EchoingTendrilProjectileEntity tendril = tendril(game);
		game.server.tick();
		// The vertical speed after one tick, kept to compare with the next tick.
		double dy = tendril.m_20184_().f_82480_;
		game.server.tick();
		assertTrue(tendril.m_20068_());
		// no gravity: the air slows it (0.99), and it sinks by 0.02
		assertEquals(dy * 0.99 - 0.02, tendril.m_20184_().f_82480_, 1e-9);
		// The tendril is still present after 16 ticks in all and gone during the 17th.
		game.server.tick(14);
		assertFalse(tendril.m_213877_());
		game.server.tick();
		assertTrue(tendril.m_213877_());
		// Three ways to let go: empty the main hand, switch to spectator, or kill the player. Each
		// round gives the player the symphony again in survival mode and fires. It then expects
		// the new tendril to be removed on the tick after letting go.
		for (Runnable letGo : new Runnable[] {() -> player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_), () -> player.m_143403_(GameType.SPECTATOR), player::m_6074_}) {
			player.m_21008_(InteractionHand.MAIN_HAND, symphony);
			player.m_143403_(GameType.SURVIVAL);
			player.useItem(InteractionHand.MAIN_HAND);
			game.server.tick();
			tendril = tendril(game);
			letGo.run();
			game.server.tick();
			assertTrue(tendril.m_213877_());
		}
	}

	@Test
	void aGrabLetsGoWhenGrapTimeRunsOutWithTheMobStillAway() {
		GameFixture game = new GameFixture().floor(64, 12);
		ServerPlayer player = holder(game);
		Zombie zombie = game.spawn(EntityType.f_20501_, 0, 64, 8);
		player.useItem(InteractionHand.MAIN_HAND);
		PlayerVariables vars = GameFixture.vars(player);
		for (int i = 0; i < 10 && vars.grappedEntity.isEmpty(); i++)
			game.server.tick();
		// the player keeps running from the pulled mob
		for (int i = 0; i < 57; i++) {
			// Puts the player 10 blocks ahead of the zombie on every tick, so the pull never
			// brings it close.
			player.m_6034_(0, 64, zombie.m_20189_() - 10);
			game.server.tick();
		}
		// The grab holds through these 57 ticks and ends on the next one, as grapTime runs out.
		assertEquals(zombie.m_20149_(), vars.grappedEntity);
		player.m_6034_(0, 64, zombie.m_20189_() - 10);
		game.server.tick();
		assertTrue(vars.grappedEntity.isEmpty());
	}

	@Test
	void aTendrilStrikingTheGroundAndAPunchStrikingAMob() {
		GameFixture game = new GameFixture().floor(64, 3);
		ServerPlayer player = holder(game);
		// Looking straight down makes the tendril hit the floor at once.
		player.m_146926_(90);
		player.useItem(InteractionHand.MAIN_HAND);
		game.server.tick(2);
		// The ground hit makes one block particle event and one ram-impact sound, and removes the
		// tendril.
		assertEquals(1, game.particles("minecraft:block"));
		assertEquals(1, game.sounds("minecraft:entity.goat.screaming.ram_impact"));
		assertEquals(0, game.count(RelicsInChaosModEntities.ECHOING_TENDRIL_PROJECTILE.get()));
		game.spawn(EntityType.f_20501_, 0, 64, 4);
		// The punch projectile starts at (0, 65, 1), moving 1 block a tick toward the zombie at z
		// 4.
		game.server.m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, Vec3.f_82478_, Vec2.f_82462_, game.level, 4, "", Component.m_237113_(""), game.server, null),
				"summon relics_in_chaos:echoing_tendril_punch_projectile 0 65 1 {Motion:[0.0,0.0,1.0]}");
		game.server.tick(5);
		// Within 5 ticks the punch is gone, with one knockback sound, one sculk sensor break sound
		// and one sonic boom.
		assertEquals(0, game.count(RelicsInChaosModEntities.ECHOING_TENDRIL_PUNCH_PROJECTILE.get()));
		assertEquals(1, game.sounds("minecraft:entity.player.attack.knockback"));
		assertEquals(1, game.sounds("minecraft:block.sculk_sensor.break"));
		assertEquals(1, game.particles("minecraft:sonic_boom"));
	}
}
