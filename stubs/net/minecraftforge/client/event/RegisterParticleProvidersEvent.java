// Stand-in for Forge's RegisterParticleProvidersEvent: mod-bus event collecting particle providers per particle type.
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class RegisterParticleProvidersEvent extends Event implements IModBusEvent {
	private final Map<ParticleType<?>, ParticleEngine.SpriteParticleRegistration<?>> providers = new LinkedHashMap<>();

	public RegisterParticleProvidersEvent() {
	}

	public <T> void registerSpriteSet(ParticleType<?> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
		providers.put(type, registration);
	}

	/**
	 * Not on Forge's event: exposes the collected registrations, keyed by particle type.
	 */
	public Map<ParticleType<?>, ParticleEngine.SpriteParticleRegistration<?>> providers() {
		return providers;
	}
}
