/*
 * Builds one flat textured quad into a static VertexBuffer, sized by how much of the VIBRATION
 * effect remains, and returns it for the caller to draw. execute calls begin, feeds four vertices
 * through add, uploads them with end and returns the result through shape. The three static fields
 * carry the builder, the uploaded buffer and the format choice between these calls, so the calls
 * must run in that order.
 */
package net.mcreator.relicsinchaos.procedures;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexBuffer;
import com.mojang.blaze3d.vertex.VertexFormat;

import javax.annotation.Nullable;

import net.mcreator.relicsinchaos.init.RelicsInChaosModMobEffects;
import net.mcreator.relicsinchaos.network.RelicsInChaosModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class VibrationEffectOverlayProcedure {
	/**
	 * Records which format begin chose, so add writes u and v only when the format has them.
	 */
	private static boolean texture = false;

	private static BufferBuilder bufferBuilder = null;
	private static VertexBuffer vertexBuffer = null;

	/**
	 * Ignores vertices unless a builder exists and m_85732_ is true, so calls outside a begin and
	 * end pair do nothing.
	 */
	private static void add(double x, double y, double z, float u, float v, int color) {
		if (bufferBuilder == null || !bufferBuilder.m_85732_())
			return;
		if (texture) {
			bufferBuilder.m_5483_(x, y, z).m_7421_(u, v).m_193479_(color).m_5752_();
		} else {
			bufferBuilder.m_5483_(x, y, z).m_193479_(color).m_5752_();
		}
	}

	/**
	 * Returns true only when it starts a builder. With update true the old buffer is closed first,
	 * so every call rebuilds; with update false an existing buffer would be kept and false
	 * returned.
	 */
	private static boolean begin(VertexFormat.Mode mode, boolean texture, boolean update) {
		if ((bufferBuilder == null || !bufferBuilder.m_85732_())) {
			if (update)
				clear();
			if (vertexBuffer == null) {
				VibrationEffectOverlayProcedure.texture = texture;
				bufferBuilder = Tesselator.m_85913_().m_85915_();
				if (texture) {
					bufferBuilder.m_166779_(mode, DefaultVertexFormat.f_85819_);
				} else {
					bufferBuilder.m_166779_(mode, DefaultVertexFormat.f_85815_);
				}
				return true;
			}
		}
		return false;
	}

	private static void clear() {
		if (vertexBuffer != null) {
			vertexBuffer.close();
			vertexBuffer = null;
		}
	}

	private static void end() {
		if (bufferBuilder == null || !bufferBuilder.m_85732_())
			return;
		if (vertexBuffer != null)
			vertexBuffer.close();
		// The old buffer is closed before this one replaces it. The finished data is uploaded
		// while the new buffer is bound, and the static call then unbinds it.
		vertexBuffer = new VertexBuffer(VertexBuffer.Usage.STATIC);
		vertexBuffer.m_85921_();
		vertexBuffer.m_231221_(bufferBuilder.m_231175_());
		VertexBuffer.m_85931_();
	}

	private static VertexBuffer shape() {
		return vertexBuffer;
	}

	public static VertexBuffer execute(Entity entity) {
		return execute(null, entity);
	}

	/**
	 * The buffer returned is closed by the next call, so a caller must not keep it across calls. A
	 * null entity gives null.
	 */
	private static VertexBuffer execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return null;
		if (begin(VertexFormat.Mode.QUADS, true, true)) {
			// Let f be floor(round(remaining)/vibrationStart*16)/16, the remaining share snapped
			// down to sixteenths: 100 of 200 gives f = 0.5. The quad spans x from f/2 to -f/2 and
			// z from 0.5 to -0.5, at y 0.
			add(Math.floor(Math.round(
					((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(RelicsInChaosModMobEffects.VIBRATION.get()))
							? (float) _livEnt.m_21124_(RelicsInChaosModMobEffects.VIBRATION.get()).m_19557_()
							: 0f))
					/ entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new RelicsInChaosModVariables.PlayerVariables()).vibrationStart * 16d)
					/ 16d / 2 - 0, 0 - 0, 0.5 - 0,
					(float) ((1 - Math.floor(Math.round(
							((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(RelicsInChaosModMobEffects.VIBRATION.get()))
									? (float) _livEnt.m_21124_(RelicsInChaosModMobEffects.VIBRATION.get()).m_19557_()
									: 0f))
							/ entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RelicsInChaosModVariables.PlayerVariables()).vibrationStart * 16d)
							/ 16d) / 2),
					0, -1);
			// u runs from (1-f)/2 to f/2+0.5, so the texture window stays centred and narrows with
			// f: f = 0.5 gives 0.25 to 0.75. v is 0 on the z = 0.5 edge and 1 on the z = -0.5
			// edge. Colour -1 sets every channel to its maximum.
			add(Math.floor(Math.round(
					((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(RelicsInChaosModMobEffects.VIBRATION.get()))
							? (float) _livEnt.m_21124_(RelicsInChaosModMobEffects.VIBRATION.get()).m_19557_()
							: 0f))
					/ entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new RelicsInChaosModVariables.PlayerVariables()).vibrationStart * 16d)
					/ 16d / 2 - 0, 0 - 0, -0.5 - 0,
					(float) ((1 - Math.floor(Math.round(
							((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(RelicsInChaosModMobEffects.VIBRATION.get()))
									? (float) _livEnt.m_21124_(RelicsInChaosModMobEffects.VIBRATION.get()).m_19557_()
									: 0f))
							/ entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RelicsInChaosModVariables.PlayerVariables()).vibrationStart * 16d)
							/ 16d) / 2),
					1, -1);
			add(Math.floor(Math.round(
					((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(RelicsInChaosModMobEffects.VIBRATION.get()))
							? (float) _livEnt.m_21124_(RelicsInChaosModMobEffects.VIBRATION.get()).m_19557_()
							: 0f))
					/ entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new RelicsInChaosModVariables.PlayerVariables()).vibrationStart * 16d)
					/ 16d / 2
					* -1 - 0, 0 - 0, -0.5 - 0,
					(float) (Math.floor(Math.round(
							((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(RelicsInChaosModMobEffects.VIBRATION.get()))
									? (float) _livEnt.m_21124_(RelicsInChaosModMobEffects.VIBRATION.get()).m_19557_()
									: 0f))
							/ entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RelicsInChaosModVariables.PlayerVariables()).vibrationStart * 16d)
							/ 16d / 2
							+ 0.5),
					1, -1);
			add(Math.floor(Math.round(
					((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(RelicsInChaosModMobEffects.VIBRATION.get()))
							? (float) _livEnt.m_21124_(RelicsInChaosModMobEffects.VIBRATION.get()).m_19557_()
							: 0f))
					/ entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new RelicsInChaosModVariables.PlayerVariables()).vibrationStart * 16d)
					/ 16d / 2
					* -1 - 0, 0 - 0, 0.5 - 0,
					(float) (Math.floor(Math.round(
							((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(RelicsInChaosModMobEffects.VIBRATION.get()))
									? (float) _livEnt.m_21124_(RelicsInChaosModMobEffects.VIBRATION.get()).m_19557_()
									: 0f))
							/ entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RelicsInChaosModVariables.PlayerVariables()).vibrationStart * 16d)
							/ 16d / 2
							+ 0.5),
					0, -1);
			end();
		}
		return shape();
	}
}
