/*
 * Client-only sweep particle: the nested provider creates one instance per call and shares its
 * SpriteSet with it. The constructor scales f_107663_ by 14, sets f_107225_ to 7 and zero speeds,
 * then picks a starting sprite. m_6355_ returns a fixed light value whatever partialTick is. After
 * the superclass step, m_5989_ picks one of 12 frames from f_107224_.
 */
package net.mcreator.relicsinchaos.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class EvergrowingSweepBigParticle extends TextureSheetParticle {

	private final SpriteSet spriteSet;

	public static EvergrowingSweepBigParticleProvider provider(SpriteSet spriteSet) {
		return new EvergrowingSweepBigParticleProvider(spriteSet);
	}

	/**
	 * Holds the SpriteSet passed to every particle it builds; m_6966_ ignores typeIn.
	 */
	public static class EvergrowingSweepBigParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public EvergrowingSweepBigParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			EvergrowingSweepBigParticle particle = new EvergrowingSweepBigParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
			return particle;
		}
	}

	protected EvergrowingSweepBigParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f);
		// This factor of 14 is the only constructor value that differs from the Giant (28) and
		// Small (7) sweep particles.
		this.f_107663_ *= 14f;
		this.f_107225_ = 7;
		this.f_107226_ = 0.0f;
		this.f_107219_ = false;
		// Speeds become zero for finite input, since each is multiplied by zero.
		this.f_107215_ = vx * 0;
		this.f_107216_ = vy * 0;
		this.f_107217_ = vz * 0;
		// Sets a starting sprite before any m_5989_ call chooses a frame.
		m_108339_(spriteSet);
	}

	// always rendered at full brightness
	@Override
	public int m_6355_(float partialTick) {
		return 15728880;
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107432_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// Frame choice is skipped once f_107220_ is set; with 12 frames, age 0 maps to frame 1,
		// age 6 to frame 7, age 11 to 12, and age 12 wraps to 1.
		if (!this.f_107220_) {
			// step through the sprite frames by age
			this.m_108337_(spriteSet.m_5819_((this.f_107224_ / 1) % 12 + 1, 12));
		}
	}
}
