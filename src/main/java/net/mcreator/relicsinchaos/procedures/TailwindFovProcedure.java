/*
 * On the client, widens the field of view while the camera entity's speedOverlay capability value
 * is positive, adding speedOverlay/26 to the FOV the event has already computed. computeFOV stores
 * each event in the static provider before anything else. setFOV writes through that stored event,
 * so it needs at least one ComputeFov event to have arrived.
 */
package net.mcreator.relicsinchaos.procedures;

import javax.annotation.Nullable;

import net.mcreator.relicsinchaos.network.RelicsInChaosModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class TailwindFovProcedure {
	public static ViewportEvent.ComputeFov provider = null;

	public static void setFOV(double fov) {
		provider.setFOV(fov);
	}

	@SubscribeEvent
	public static void computeFOV(ViewportEvent.ComputeFov event) {
		provider = event;
		ClientLevel level = Minecraft.m_91087_().f_91073_;
		Entity entity = provider.getCamera().m_90592_();
		if (level != null && entity != null) {
			// The partial-tick value is passed to m_20318_ and its return value is ignored.
			entity.m_20318_((float) provider.getPartialTick());
			execute(provider, entity, provider.getFOV());
		}
	}

	/**
	 * Passing no event changes nothing here: setFOV still writes to whatever event provider last
	 * stored.
	 */
	public static void execute(Entity entity, double fov) {
		execute(null, entity, fov);
	}

	private static void execute(@Nullable Event event, Entity entity, double fov) {
		if (entity == null)
			return;
		if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).speedOverlay > 0) {
			// Example: speedOverlay 52 adds 2 to the FOV; a value of zero or below leaves the
			// event's FOV untouched.
			setFOV(fov + (entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).speedOverlay / 26);
		}
	}
}
