/*
 * Checks what follows a Bloodlust Piercer block. Each test sets up a player as if a block had just
 * been taken, with BLPblock 2 and some absorbed damage, then runs server ticks. With damage
 * absorbed, the player gets Blood Rush and a long piercer cooldown, and crimson bullets are fired
 * from chest height. With nothing absorbed, there is only a short cooldown. The third test replays
 * each new bullet's motion one tick later to show it homes on the nearest living entity other than
 * its shooter. JUnit creates a new test instance per method, so the game field gives each test its
 * own world.
 */
package net.mcreator.relicsinchaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.mcreator.relicsinchaos.entity.CrimsonBulletEntity;
import net.mcreator.relicsinchaos.init.RelicsInChaosModEntities;
import net.mcreator.relicsinchaos.init.RelicsInChaosModItems;
import net.mcreator.relicsinchaos.init.RelicsInChaosModMobEffects;
import net.mcreator.relicsinchaos.network.RelicsInChaosModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

class CrimsonBulletTest {
	private final GameFixture game = new GameFixture();

	// a player holding the piercer, standing in the air (so no bullet sticks in the ground), with a block just taken
	private ServerPlayer blocked(double x, double absorbed) {
		ServerPlayer player = game.player(x, 64, 0);
		player.m_21008_(InteractionHand.MAIN_HAND, BloodlustPiercerTest.piercer(0));
		// These two values make the next server tick resolve the block.
		GameFixture.vars(player).BLPblock = 2;
		GameFixture.vars(player).BLPdamageAbsorbed = absorbed;
		return player;
	}

	private int cooldown(ServerPlayer player) {
		return player.m_36335_().remaining(RelicsInChaosModItems.BLOODLUST_PIERCER.get());
	}

	// the bullets a player shot in the last tick, with where they are and how they move
	private Map<Entity, Vec3[]> shotBy(ServerPlayer player) {
		Map<Entity, Vec3[]> found = new HashMap<>();
		// Only bullets with tick count 0 were spawned during the last tick. Calling this once per
		// tick therefore sees each bullet exactly once.
		for (Entity bullet : game.level.entities())
			if (bullet instanceof CrimsonBulletEntity crimson && crimson.m_19749_() == player && bullet.f_19797_ == 0)
				found.put(bullet, new Vec3[] {bullet.m_20182_(), bullet.m_20184_()});
		return found;
	}

	// after a tick, a bullet's horizontal motion is the arrow's drag plus 0.055 × its way to the target
	private static int assertSteered(Map<Entity, Vec3[]> before, Entity target) {
		// The expected position is the old position plus the old velocity. The expected x and z
		// velocity is the old velocity times 0.99, plus 0.055 times the distance left to the
		// target from the new position. Example: a bullet at x 0 moving 0.2, with the target at
		// 5.5, ends at 0.2 and moves 0.2 × 0.99 + 5.3 × 0.055 = 0.4895.
		before.forEach((bullet, was) -> {
			Vec3 at = was[0].m_82549_(was[1]);
			assertEquals(at.f_82479_, bullet.m_20185_(), 1e-9);
			assertEquals(at.f_82481_, bullet.m_20189_(), 1e-9);
			assertEquals(was[1].f_82479_ * 0.99 + (target == null ? 0 : (target.m_20185_() - at.f_82479_) * 0.055), bullet.m_20184_().f_82479_, 1e-9);
			assertEquals(was[1].f_82481_ * 0.99 + (target == null ? 0 : (target.m_20189_() - at.f_82481_) * 0.055), bullet.m_20184_().f_82481_, 1e-9);
		});
		// Returns how many bullets were checked, so the caller can prove that every bullet was
		// seen.
		return before.size();
	}

	@Test
	void aBlockThatAbsorbedDamageReleasesCrimsonBullets() {
		ServerPlayer player = blocked(0, 5);
		RelicsInChaosModVariables.PlayerVariables vars = GameFixture.vars(player);
		Set<Entity> shot = new HashSet<>();
		for (int tick = 1; tick <= 10; tick++) {
			game.server.tick();
			if (tick == 1) {
				// On the first tick, absorbed damage gives Blood Rush for 100 ticks and an 80-tick
				// piercer cooldown.
				assertEquals(100, player.m_21124_(RelicsInChaosModMobEffects.BLOOD_RUSH.get()).m_19557_());
				assertEquals(80, cooldown(player));
			}
			for (Entity bullet : shotBy(player).keySet()) {
				// Bullets leave from the player's own column, between half and seven tenths of the
				// 1.8-block player height.
				assertEquals(0, bullet.m_20185_());
				assertEquals(0, bullet.m_20189_());
				assertTrue(bullet.m_20186_() >= 64 + 1.8 * 0.5 && bullet.m_20186_() <= 64 + 1.8 * 0.7);
				shot.add(bullet);
			}
		}
		// Five bullets in all over the ten ticks, and all three block variables are back to 0.
		assertEquals(5, shot.size());
		assertEquals(0, vars.BLPblock);
		assertEquals(0, vars.BLPblockTime);
		assertEquals(0, vars.BLPdamageAbsorbed);
	}

	@Test
	void aBlockThatAbsorbedNothingOnlyCoolsThePiercer() {
		ServerPlayer player = blocked(0, 0);
		game.server.tick();
		// With no damage absorbed, the cooldown is only 20 ticks, and the next nine ticks bring no
		// effect and no bullets.
		assertEquals(20, cooldown(player));
		game.server.tick(9);
		assertNull(player.m_21124_(RelicsInChaosModMobEffects.BLOOD_RUSH.get()));
		assertEquals(0, game.count(RelicsInChaosModEntities.CRIMSON_BULLET.get()));
		assertEquals(0, GameFixture.vars(player).BLPblock);
	}

	@Test
	void flyingBulletsSteerTowardTheNearestLivingEntityButNeverTheirShooter() {
		// The two players stand 100 blocks apart. Bullets from the one at x 0 should turn toward
		// the zombie, while bullets from the lone player keep only the drag.
		ServerPlayer near = blocked(0, 5), alone = blocked(100, 5);
		// out of a fresh bullet's reach in one tick (under 4.1 blocks an axis), yet within 10 blocks of wherever it gets
		game.level.m_46597_(new BlockPos(5, 63, 5), Blocks.f_50330_.m_49966_());
		Zombie zombie = game.spawn(EntityType.f_20501_, 5.5, 64, 5.5);
		Map<Entity, Vec3[]> nearShots = Map.of(), aloneShots = Map.of();
		int checked = 0;
		// Each tick first checks the bullets recorded on the tick before, then records the new
		// ones. Bullets fired on the tenth tick are never checked.
		for (int tick = 0; tick < 10; tick++) {
			game.server.tick();
			checked += assertSteered(nearShots, zombie) + assertSteered(aloneShots, null);
			nearShots = shotBy(near);
			aloneShots = shotBy(alone);
		}
		// 5 + 5 means every bullet of both players was fired before the last tick and checked
		// once.
		assertEquals(5 + 5, checked);
	}
}
