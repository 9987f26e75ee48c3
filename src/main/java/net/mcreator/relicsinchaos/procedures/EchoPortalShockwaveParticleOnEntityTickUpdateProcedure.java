/*
 * Per-tick update for an entity. A living entity on a level whose m_5776_ is false gets a 60-tick
 * MobEffectInstance of f_19609_ at amplifier 1, with both display flags false. Every entity then
 * has m_20331_ and m_20242_ set true and gets m_7601_ with the f_50016_ default state and a
 * 0.25/0.05/0.25 vector. An EchoPortalShockwaveParticleEntity also counts ticks in its synced
 * DATA_animTick value.
 */
package net.mcreator.relicsinchaos.procedures;

import net.mcreator.relicsinchaos.entity.EchoPortalShockwaveParticleEntity;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class EchoPortalShockwaveParticleOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 60, 1, false, false));
		entity.m_20331_(true);
		entity.m_20242_(true);
		entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
		// Advance the animation tick; the particle removes itself after 40 ticks
		if (entity instanceof EchoPortalShockwaveParticleEntity) {
			// Reads DATA_animTick and writes it back plus one. The fallback of 0 in the inner
			// pattern never applies, because the enclosing check already matched the type.
			entity.m_20088_().m_135381_(EchoPortalShockwaveParticleEntity.DATA_animTick, (entity instanceof EchoPortalShockwaveParticleEntity _datEntI ? _datEntI.m_20088_().m_135370_(EchoPortalShockwaveParticleEntity.DATA_animTick) : 0) + 1);
		}
		// Uses >= rather than ==, so a counter already past 40 still leads to m_146870_. Any other
		// entity type reads 0 here and is never passed to m_146870_ by this check.
		if ((entity instanceof EchoPortalShockwaveParticleEntity _datEntI ? _datEntI.m_20088_().m_135370_(EchoPortalShockwaveParticleEntity.DATA_animTick) : 0) >= 40) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
