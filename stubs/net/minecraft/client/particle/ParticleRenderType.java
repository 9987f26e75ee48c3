// Stand-in for net.minecraft.client.particle.ParticleRenderType: the particle sheets the mod uses, as named constants.
package net.minecraft.client.particle;

public interface ParticleRenderType {
	ParticleRenderType f_107430_ = new Named("PARTICLE_SHEET_OPAQUE");
	ParticleRenderType f_107432_ = new Named("PARTICLE_SHEET_LIT");

	record Named(String name) implements ParticleRenderType {
		@Override
		public String toString() {
			return name;
		}
	}
}
