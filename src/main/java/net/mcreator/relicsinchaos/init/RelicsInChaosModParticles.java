/*
 * On the client mod bus, connects each particle type from RelicsInChaosModParticleTypes to the
 * provider factory that creates its client-side particle.
 */
package net.mcreator.relicsinchaos.init;

import net.mcreator.relicsinchaos.client.particle.DgSlash1Particle;
import net.mcreator.relicsinchaos.client.particle.DgSlash2Particle;
import net.mcreator.relicsinchaos.client.particle.EvergrowingSweepBigParticle;
import net.mcreator.relicsinchaos.client.particle.EvergrowingSweepGiantParticle;
import net.mcreator.relicsinchaos.client.particle.EvergrowingSweepSmallParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RelicsInChaosModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet gives each provider factory the sprite set loaded for that type, and
		// the .get() calls rely on the types being registered before this event. Each of the five
		// types has one line here, so a new type needs a matching line.
		event.registerSpriteSet(RelicsInChaosModParticleTypes.EVERGROWING_SWEEP_SMALL.get(), EvergrowingSweepSmallParticle::provider);
		event.registerSpriteSet(RelicsInChaosModParticleTypes.EVERGROWING_SWEEP_BIG.get(), EvergrowingSweepBigParticle::provider);
		event.registerSpriteSet(RelicsInChaosModParticleTypes.EVERGROWING_SWEEP_GIANT.get(), EvergrowingSweepGiantParticle::provider);
		event.registerSpriteSet(RelicsInChaosModParticleTypes.DG_SLASH_1.get(), DgSlash1Particle::provider);
		event.registerSpriteSet(RelicsInChaosModParticleTypes.DG_SLASH_2.get(), DgSlash2Particle::provider);
	}
}
