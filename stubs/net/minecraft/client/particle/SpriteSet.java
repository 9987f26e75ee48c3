// Stand-in for net.minecraft.client.particle.SpriteSet: the sprite frames of a particle, picked by age.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

@FunctionalInterface
public interface SpriteSet {
	TextureAtlasSprite m_5819_(int age, int lifetime);
}
