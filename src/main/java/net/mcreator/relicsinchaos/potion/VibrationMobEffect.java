/*
 * Declares a neutral effect with no per-tick procedure of its own; apart from m_6584_ returning
 * true, its only added behaviour is calling the vibration expiry procedure from m_6386_.
 */
package net.mcreator.relicsinchaos.potion;

import net.mcreator.relicsinchaos.procedures.VibrationEffectExpiresProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class VibrationMobEffect extends MobEffect {
	public VibrationMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16711707);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// super runs first, so the base class handles the attribute map before the procedure acts
		// on the entity.
		super.m_6386_(entity, attributeMap, amplifier);
		VibrationEffectExpiresProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
