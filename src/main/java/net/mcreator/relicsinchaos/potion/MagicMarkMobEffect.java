/*
 * Declares a neutral effect with a fixed colour value; its only override answers true from m_6584_
 * for every duration and amplifier.
 */
package net.mcreator.relicsinchaos.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class MagicMarkMobEffect extends MobEffect {
	public MagicMarkMobEffect() {
		super(MobEffectCategory.NEUTRAL, -12202);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
