/*
 * Tests the VIBRATION effect on a server player through two values. One is the vibrationStart
 * player variable, which must hold the duration the effect was given while it runs and be 0 once
 * it expires or is removed. The other is the overlay quad that VibrationEffectOverlayProcedure
 * builds for the client's player, whose half width must shrink in sixteenth steps as the effect
 * runs down.
 */
package net.mcreator.relicsinchaos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexBuffer;
import com.mojang.blaze3d.vertex.VertexFormat;

import org.junit.jupiter.api.Test;

import net.mcreator.relicsinchaos.init.RelicsInChaosModMobEffects;
import net.mcreator.relicsinchaos.network.RelicsInChaosModVariables.PlayerVariables;
import net.mcreator.relicsinchaos.procedures.VibrationEffectOverlayProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;

class VibrationTest {
	// the overlay draws for the client's own player
	private static double overlayHalfWidth() {
		VertexBuffer quad = VibrationEffectOverlayProcedure.execute(Minecraft.m_91087_().f_91074_);
		assertEquals(VertexFormat.Mode.QUADS, quad.mode());
		assertEquals(4, quad.vertices().size());
		// The largest x of the four vertices is the half width, and the smallest must be its
		// negative, so the quad must be centred on x = 0.
		double half = quad.vertices().stream().mapToDouble(BufferBuilder.Vertex::x).max().orElseThrow();
		assertEquals(-half, quad.vertices().stream().mapToDouble(BufferBuilder.Vertex::x).min().orElseThrow());
		return half;
	}

	@Test
	void vibrationStartsAtItsDurationAndItsOverlayShrinksAsItRunsDown() {
		GameFixture game = new GameFixture();
		ServerPlayer player = game.player(0, 64, 0);
		PlayerVariables vars = GameFixture.vars(player);
		player.m_7292_(new MobEffectInstance(RelicsInChaosModMobEffects.VIBRATION.get(), 40, 0));
		game.server.tick();
		// vibrationStart keeps the given duration of 40, not the 39 ticks that remain.
		assertEquals(40, vars.vibrationStart);
		// floor(39 / 40 * 16) / 16 / 2
		assertEquals(15 / 32.0, overlayHalfWidth());
		// After 20 ticks, 20 remain: floor(20 / 40 * 16) / 16 / 2 gives 8 / 32.
		game.server.tick(19);
		assertEquals(40, vars.vibrationStart);
		assertEquals(8 / 32.0, overlayHalfWidth());
		// Forty ticks in all use up the duration, so vibrationStart must be back at 0.
		game.server.tick(20);
		assertEquals(0, vars.vibrationStart);
	}

	@Test
	void clearingVibrationSetsItsStartBackAtOnce() {
		GameFixture game = new GameFixture();
		ServerPlayer player = game.player(0, 64, 0);
		player.m_7292_(new MobEffectInstance(RelicsInChaosModMobEffects.VIBRATION.get(), 40, 0));
		game.server.tick(5);
		// The effect is removed with 35 ticks left, and the reset must show at once, with no
		// further server tick.
		player.m_21195_(RelicsInChaosModMobEffects.VIBRATION.get());
		assertEquals(0, GameFixture.vars(player).vibrationStart);
	}
}
