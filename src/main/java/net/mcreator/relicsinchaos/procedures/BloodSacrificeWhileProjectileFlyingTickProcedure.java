/*
 * Each tick of a flying projectile, emits reddish dust and steers immediatesourceentity back
 * toward entity, then damps the motion so it settles instead of overshooting.
 */
package net.mcreator.relicsinchaos.procedures;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class BloodSacrificeWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		immediatesourceentity.m_20242_(true);
		// Dust red is 140 to 240 over 255 (about 0.55 to 0.94), with no green, blue at most 50/255
		// and size 0.6 to 2; two particles are sent.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(new DustParticleOptions(new Vector3f((float) Mth.m_216263_(RandomSource.m_216327_(), 140, 240) / 255, 0, (float) Mth.m_216263_(RandomSource.m_216327_(), 0, 50) / 255), (float) Mth.m_216263_(RandomSource.m_216327_(), 0.6, 2)),
					x, y, z, 2, 0.04, 0.04, 0.04, 0.02);
		if (entity != null) {
			// Adds 4.5% of the offset to a point 0.3 above entity; with the 0.6 damping below, a
			// constant offset d settles at motion 0.0675 d per tick, from v = 0.6 v + 0.027 d.
			immediatesourceentity.m_20256_(new Vec3(immediatesourceentity.m_20184_().m_7096_() + (entity.m_20185_() - immediatesourceentity.m_20185_()) * 0.045,
					immediatesourceentity.m_20184_().m_7098_() + ((entity.m_20186_() + 0.3) - immediatesourceentity.m_20186_()) * 0.045, immediatesourceentity.m_20184_().m_7094_() + (entity.m_20189_() - immediatesourceentity.m_20189_()) * 0.045));
		} else if (!immediatesourceentity.m_9236_().f_46443_) {
			immediatesourceentity.m_146870_();
		}
		// Scaling every tick by 0.6 stops the added pull from piling up across ticks.
		immediatesourceentity.m_20256_(immediatesourceentity.m_20184_().m_82490_(0.6));
	}
}
