/*
 * A beneficial mob effect that, on every tick it is active, passes the entity's level, x, y, z and
 * the entity itself to TailwindOnEffectActiveTickProcedure.
 */
package net.mcreator.relicsinchaos.potion;

import net.mcreator.relicsinchaos.procedures.TailwindOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class TailwindMobEffect extends MobEffect {
	public TailwindMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -3342337);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		TailwindOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returns true for every duration and amplifier, so the tick work in m_6742_ is never
		// skipped.
		return true;
	}
}
