/*
 * On the client mod bus, registers the echoing tentacle model's layer definition under its
 * LAYER_LOCATION, with createBodyLayer supplying the geometry.
 */
package net.mcreator.relicsinchaos.init;

import net.mcreator.relicsinchaos.client.model.Modelechoing_tentacle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RelicsInChaosModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Renderers that bake this location depend on this registration having run, otherwise the
		// layer lookup fails.
		event.registerLayerDefinition(Modelechoing_tentacle.LAYER_LOCATION, Modelechoing_tentacle::createBodyLayer);
	}
}
