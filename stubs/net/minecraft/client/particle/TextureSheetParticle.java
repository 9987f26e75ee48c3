// Stand-in for net.minecraft.client.particle.TextureSheetParticle: a quad particle that keeps its chosen sprite.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class TextureSheetParticle extends Particle {
	/** Quad size; vanilla draws it from [0.1, 0.2), the stand-in uses the middle, 0.15. */
	public float f_107663_ = 0.15F;
	public TextureAtlasSprite f_108321_;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	protected void m_108337_(TextureAtlasSprite sprite) {
		this.f_108321_ = sprite;
	}

	/** Vanilla picks a random sprite; the stand-in picks the first frame, sprites.m_5819_(0, 1). */
	protected void m_108339_(SpriteSet sprites) {
		m_108337_(sprites.m_5819_(0, 1));
	}
}
