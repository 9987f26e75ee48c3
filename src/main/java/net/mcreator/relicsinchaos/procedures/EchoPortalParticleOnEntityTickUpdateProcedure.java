/*
 * Per-tick update that gives a living entity a MobEffectInstance of MobEffects.f_19609_ where
 * m_5776_() is false, sets m_20331_ and m_20242_ to true, calls m_7601_, and advances
 * DATA_animTick until m_146870_() is called.
 */
package net.mcreator.relicsinchaos.procedures;

import net.mcreator.relicsinchaos.entity.EchoPortalParticleEntity;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class EchoPortalParticleOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_9236_().m_5776_() == false) {
			// The arguments are a duration of 60 ticks, amplifier 1 and two false flags; the call
			// repeats on every tick.
			_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 60, 1, false, false));
		}
		entity.m_20331_(true);
		entity.m_20242_(true);
		entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
		// Starting from 0, the counter first exceeds 24 on the 25th call; entities of other types
		// read 0 and never reach m_146870_() here.
		if (entity instanceof EchoPortalParticleEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(EchoPortalParticleEntity.DATA_animTick,
					(entity instanceof EchoPortalParticleEntity _datEntI ? _datEntI.m_20088_().m_135370_(EchoPortalParticleEntity.DATA_animTick) : 0) + 1);
		// remove after 24 ticks
		if ((entity instanceof EchoPortalParticleEntity _datEntI ? _datEntI.m_20088_().m_135370_(EchoPortalParticleEntity.DATA_animTick) : 0) > 24 && entity.m_9236_().m_5776_() == false)
			entity.m_146870_();
	}
}
