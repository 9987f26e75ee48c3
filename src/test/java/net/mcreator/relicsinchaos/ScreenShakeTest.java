/*
 * Applies the screen shake effect for 12 ticks at amplifier 25 and tracks the player's screenShake
 * and screenShakeTick variables tick by tick. While the effect lasts, screenShake rises by 3 each
 * tick until it reaches the amplifier, then holds there. After the effect ends it falls by 5 each
 * tick to 0.
 */
package net.mcreator.relicsinchaos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.mcreator.relicsinchaos.init.RelicsInChaosModMobEffects;
import net.mcreator.relicsinchaos.network.RelicsInChaosModVariables.PlayerVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;

class ScreenShakeTest {
	@Test
	void screenShakeClimbsToTheAmplifierWhileTheEffectLastsAndFallsAfter() {
		GameFixture game = new GameFixture();
		ServerPlayer player = game.player(0, 64, 0);
		PlayerVariables vars = GameFixture.vars(player);
		player.m_7292_(new MobEffectInstance(RelicsInChaosModMobEffects.SCREEN_SHAKE.get(), 12, 25));
		game.server.tick();
		assertEquals(3, vars.screenShake);
		game.server.tick(8);
		// 24 + 3 is cut back to the amplifier
		assertEquals(25, vars.screenShake);
		game.server.tick(2);
		assertEquals(25, vars.screenShake);
		// the effect ends within the 12th tick, before the player's tick ends
		game.server.tick();
		// From 25 at tick 11 it drops to 20 at tick 12 and to 10 by tick 14, then to 0 by tick 16,
		// where it stays.
		assertEquals(20, vars.screenShake);
		game.server.tick(2);
		assertEquals(10, vars.screenShake);
		game.server.tick(4);
		assertEquals(0, vars.screenShake);
		// screenShakeTick equals the 18 ticks run in total, 1 + 8 + 2 + 1 + 2 + 4, counting those
		// after the shake ended.
		assertEquals(18, vars.screenShakeTick);
	}
}
