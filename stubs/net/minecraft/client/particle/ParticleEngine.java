// Stand-in for net.minecraft.client.particle.ParticleEngine: only its sprite-provider registration type.
package net.minecraft.client.particle;

public class ParticleEngine {
	private ParticleEngine() {
	}

	@FunctionalInterface
	public interface SpriteParticleRegistration<T> {
		ParticleProvider<T> m_107419_(SpriteSet sprites);
	}
}
