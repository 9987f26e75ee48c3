/*
 * Declares a harmful effect that runs the stunned tick procedure from m_6742_ and the expiry
 * procedure from m_6386_, passing only the entity to each. m_6584_ returns true for every input.
 */
package net.mcreator.relicsinchaos.potion;

import net.mcreator.relicsinchaos.procedures.StunnedEffectExpiresProcedure;
import net.mcreator.relicsinchaos.procedures.StunnedOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class StunnedMobEffect extends MobEffect {
	public StunnedMobEffect() {
		super(MobEffectCategory.HARMFUL, -7248896);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		StunnedOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The superclass handling of the attribute map runs before the expiry procedure acts on
		// the entity.
		super.m_6386_(entity, attributeMap, amplifier);
		StunnedEffectExpiresProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
