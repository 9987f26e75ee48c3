/*
 * Client-only mod-bus subscriber that pairs each of the eleven entity types from
 * RelicsInChaosModEntities with a renderer factory when the register-renderers event fires. The
 * MISC projectile types use the vanilla ThrownItemRenderer, and the MONSTER types each get their
 * own SlimeModel-based renderer from the client.renderer package. The Dist.CLIENT marker keeps a
 * dedicated server from loading this subscriber and the client renderer classes it references.
 */
package net.mcreator.relicsinchaos.init;

import net.mcreator.relicsinchaos.client.renderer.BloodlustPiercerPickupSummonRenderer;
import net.mcreator.relicsinchaos.client.renderer.EchoPortalParticleRenderer;
import net.mcreator.relicsinchaos.client.renderer.EchoPortalRenderer;
import net.mcreator.relicsinchaos.client.renderer.EchoPortalShockwaveParticleRenderer;
import net.mcreator.relicsinchaos.client.renderer.OccultGrimoireEntityRenderer;
import net.mcreator.relicsinchaos.client.renderer.SculkInfusionParticleRenderer;
import net.mcreator.relicsinchaos.client.renderer.WindBlastParticleRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RelicsInChaosModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// ThrownItemRenderer draws the entity as the item stack it supplies, facing the camera,
		// rather than as a model.
		event.registerEntityRenderer(RelicsInChaosModEntities.CRIMSON_BULLET.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(RelicsInChaosModEntities.ECHOING_TENDRIL_PROJECTILE.get(), ThrownItemRenderer::new);
		// Each constructor reference is called with the event's provider context to build the
		// renderer.
		event.registerEntityRenderer(RelicsInChaosModEntities.OCCULT_GRIMOIRE_ENTITY.get(), OccultGrimoireEntityRenderer::new);
		event.registerEntityRenderer(RelicsInChaosModEntities.BLOOD_SACRIFICE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(RelicsInChaosModEntities.BLOODLUST_PIERCER_PICKUP_SUMMON.get(), BloodlustPiercerPickupSummonRenderer::new);
		event.registerEntityRenderer(RelicsInChaosModEntities.SCULK_INFUSION_PARTICLE.get(), SculkInfusionParticleRenderer::new);
		event.registerEntityRenderer(RelicsInChaosModEntities.ECHO_PORTAL.get(), EchoPortalRenderer::new);
		event.registerEntityRenderer(RelicsInChaosModEntities.ECHO_PORTAL_PARTICLE.get(), EchoPortalParticleRenderer::new);
		event.registerEntityRenderer(RelicsInChaosModEntities.ECHO_PORTAL_SHOCKWAVE_PARTICLE.get(), EchoPortalShockwaveParticleRenderer::new);
		event.registerEntityRenderer(RelicsInChaosModEntities.WIND_BLAST_PARTICLE.get(), WindBlastParticleRenderer::new);
		// A new entity type also needs a line here; without one the client has no renderer for it.
		event.registerEntityRenderer(RelicsInChaosModEntities.ECHOING_TENDRIL_PUNCH_PROJECTILE.get(), ThrownItemRenderer::new);
	}
}
