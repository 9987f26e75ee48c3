/*
 * Each flying tick, sprays dust and block particles at the projectile and bends
 * immediatesourceentity toward the nearest living entity within 10 blocks, other than entity and
 * entity's m_20202_. The nudge adds to existing motion with no damping, so it builds up over
 * ticks.
 */
package net.mcreator.relicsinchaos.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class CrimsonBulletWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		double ec = 0;
		// Five dust particles with red 140 to 240 over 255, no green, blue up to 50/255 and size 1
		// to 4, spread 0.05 with speed 1.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(new DustParticleOptions(new Vector3f((float) Mth.m_216263_(RandomSource.m_216327_(), 140, 240) / 255, 0, (float) Mth.m_216263_(RandomSource.m_216327_(), 0, 50) / 255), (float) Mth.m_216263_(RandomSource.m_216327_(), 1, 4)), x, y, z, 5, 0.05, 0.05, 0.05,
					1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_50330_.m_49966_()), x, y, z, 2, 0.05, 0.05, 0.05, 0.02);
		ec = 0;
		{
			Vec3 _center = new Vec3(x, y, z);
			// The box reaches 10 blocks each way, a 20-block cube, and sorting by squared distance
			// from x, y, z puts the nearest first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if ((entityiterator instanceof LivingEntity) && entityiterator != null && entityiterator != entity) {
					if (!(entityiterator == entity.m_20202_()) && !(entityiterator == entity)) {
						// ec counts qualifying targets in that order, so later ones are skipped.
						ec = ec + 1;
						// steer only toward the nearest living target
						if (ec == 1) {
							// Adds 5.5% of the offset to the target: one 4 blocks above adds 0.22
							// to vertical motion.
							immediatesourceentity
									.m_20256_(new Vec3(immediatesourceentity.m_20184_().m_7096_() + (entityiterator.m_20185_() - immediatesourceentity.m_20185_()) * 0.055, immediatesourceentity.m_20184_().m_7098_() + (entityiterator.m_20186_() - immediatesourceentity.m_20186_()) * 0.055,
											immediatesourceentity.m_20184_().m_7094_() + (entityiterator.m_20189_() - immediatesourceentity.m_20189_()) * 0.055));
						}
					}
				}
			}
		}
	}
}
