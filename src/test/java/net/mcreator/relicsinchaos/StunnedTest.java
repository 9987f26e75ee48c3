/*
 * Gives a zombie the STUNNED effect for 5 ticks and checks that m_21525_ stays true while the
 * effect runs, then that the effect and the flag are both gone after the fifth tick.
 */
package net.mcreator.relicsinchaos;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.relicsinchaos.init.RelicsInChaosModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;

class StunnedTest {
	@Test
	void aStunnedMobHasNoAiUntilTheEffectEnds() {
		GameFixture game = new GameFixture().floor(64, 2);
		Zombie zombie = game.spawn(EntityType.f_20501_, 0, 64, 0);
		zombie.m_7292_(new MobEffectInstance(RelicsInChaosModMobEffects.STUNNED.get(), 5, 0));
		// Four of the five ticks have passed, so the effect still has one tick left.
		game.server.tick(4);
		assertTrue(zombie.m_21525_());
		// The fifth tick uses up the duration, so the effect is removed and m_21525_ must drop
		// with it.
		game.server.tick();
		assertFalse(zombie.m_21023_(RelicsInChaosModMobEffects.STUNNED.get()));
		assertFalse(zombie.m_21525_());
	}
}
