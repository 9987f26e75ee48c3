/*
 * Declares a beneficial effect whose m_6742_ hook hands the affected entity to the blood rush
 * procedure, ignoring the amplifier, and whose m_6584_ returns true for every duration and
 * amplifier.
 */
package net.mcreator.relicsinchaos.potion;

import net.mcreator.relicsinchaos.procedures.BloodRushOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class BloodRushMobEffect extends MobEffect {
	public BloodRushMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -65452);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		BloodRushOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
