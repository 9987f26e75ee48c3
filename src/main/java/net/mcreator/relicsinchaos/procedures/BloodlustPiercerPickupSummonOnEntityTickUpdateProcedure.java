/*
 * Drives a summoned entity each tick: while airborne it trails dust, speeds up horizontally and
 * rises slightly, and on landing it plays a trident hit, bursts block particles and kills every
 * blood_sacrifice entity by command. Once grounded it counts ticks in DATA_groundTime and after 15
 * pins itself in place. DATA_ground, DATA_groundTime and DATA_spin live in the entity data and are
 * only written for BloodlustPiercerPickupSummonEntity; for other types the reads yield 0 and only
 * motion, particles and facing change. Each tick ends by turning the entity along its horizontal
 * motion.
 */
package net.mcreator.relicsinchaos.procedures;

import net.mcreator.relicsinchaos.RelicsInChaosMod;
import net.mcreator.relicsinchaos.entity.BloodlustPiercerPickupSummonEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Vector3f;

public class BloodlustPiercerPickupSummonOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.m_20331_(true);
		if (!entity.m_20096_()) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(new DustParticleOptions(new Vector3f((float) Mth.m_216263_(RandomSource.m_216327_(), 140, 230) / 255, 0, (float) Mth.m_216263_(RandomSource.m_216327_(), 0, 60) / 255), (float) Mth.m_216263_(RandomSource.m_216327_(), 1, 5)), x, y + 0.5,
						z, 1, 0.1, 0.1, 0.1, 0.02);
			// Each airborne tick queues its own check for two ticks later using the x, y, z
			// captured now, so any check queued in the last two airborne ticks runs after landing
			// at those earlier coordinates.
			RelicsInChaosMod.queueServerWork(2, () -> {
				if (entity.m_20096_()) {
					if (world instanceof Level _level) {
						if (!_level.f_46443_) {
							// Pitch 0 is passed; the server broadcasts with a null player, while
							// the client branch plays the sound locally.
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.hit")), SoundSource.NEUTRAL, 1.5f, 0);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.hit")), SoundSource.NEUTRAL, 1.5f, 0, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, world.m_8055_(BlockPos.m_274561_(x, y - 0, z))), x, y, z, 20, 0.1, 0.1, 0.1, 0.06);
					// The command runs from a server source at permission level 4 placed at x, y,
					// z, and its selector has no distance limit.
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_()
								.m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "kill @e[type=relics_in_chaos:blood_sacrifice]");
				}
			});
			// Horizontal motion grows 5% per airborne tick and vertical motion gains 0.02, so x
			// 0.4 becomes 0.42.
			entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() * 1.05, entity.m_20184_().m_7098_() + 0.02, entity.m_20184_().m_7094_() * 1.05));
			// Leaving the ground clears the flag and the grounded count, so a bounce restarts the
			// 15-tick wait.
			if (entity instanceof BloodlustPiercerPickupSummonEntity)
				entity.m_20088_().m_135381_(BloodlustPiercerPickupSummonEntity.DATA_ground, false);
			if (entity instanceof BloodlustPiercerPickupSummonEntity)
				entity.m_20088_().m_135381_(BloodlustPiercerPickupSummonEntity.DATA_groundTime, 0);
		}
		if (entity.m_20096_()) {
			// The count stops at 15; starting from 0, the 15th grounded tick raises it from 14 to
			// 15 and the pinning below runs that same tick.
			if ((entity instanceof BloodlustPiercerPickupSummonEntity _datEntI ? _datEntI.m_20088_().m_135370_(BloodlustPiercerPickupSummonEntity.DATA_groundTime) : 0) < 15) {
				if (entity instanceof BloodlustPiercerPickupSummonEntity)
					entity.m_20088_().m_135381_(BloodlustPiercerPickupSummonEntity.DATA_groundTime,
							((entity instanceof BloodlustPiercerPickupSummonEntity _datEntI ? _datEntI.m_20088_().m_135370_(BloodlustPiercerPickupSummonEntity.DATA_groundTime) : 0) + 1));
			}
			if ((entity instanceof BloodlustPiercerPickupSummonEntity _datEntI ? _datEntI.m_20088_().m_135370_(BloodlustPiercerPickupSummonEntity.DATA_groundTime) : 0) >= 15) {
				// From then on each grounded tick passes the air block state with factor (0.25,
				// 0.05, 0.25), zeroes horizontal motion and pushes vertical motion 6 lower,
				// holding the entity where it lies.
				entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
				entity.m_20256_(new Vec3(0, entity.m_20184_().m_7098_() - 6, 0));
				// About one grounded tick in five after the wait shows a dust particle.
				if (Math.random() <= 0.2) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(new DustParticleOptions(new Vector3f((float) Mth.m_216263_(RandomSource.m_216327_(), 140, 230) / 255, 0, (float) Mth.m_216263_(RandomSource.m_216327_(), 0, 60) / 255), (float) Mth.m_216263_(RandomSource.m_216327_(), 1, 2)), x, y + 0.5,
								z, 1, 0.1, 0.3, 0.1, 0.02);
				}
			}
			// Spin is zeroed here and incremented below, so it stays at 1 while grounded.
			if (entity instanceof BloodlustPiercerPickupSummonEntity)
				entity.m_20088_().m_135381_(BloodlustPiercerPickupSummonEntity.DATA_spin, 0);
			if (entity instanceof BloodlustPiercerPickupSummonEntity)
				entity.m_20088_().m_135381_(BloodlustPiercerPickupSummonEntity.DATA_ground, true);
		}
		if (entity instanceof BloodlustPiercerPickupSummonEntity)
			entity.m_20088_().m_135381_(BloodlustPiercerPickupSummonEntity.DATA_spin,
					((entity instanceof BloodlustPiercerPickupSummonEntity _datEntI ? _datEntI.m_20088_().m_135370_(BloodlustPiercerPickupSummonEntity.DATA_spin) : 0) + 1));
		// In flight spin counts 1 to 359 and wraps to 0 on reaching 360.
		if ((entity instanceof BloodlustPiercerPickupSummonEntity _datEntI ? _datEntI.m_20088_().m_135370_(BloodlustPiercerPickupSummonEntity.DATA_spin) : 0) >= 360) {
			if (entity instanceof BloodlustPiercerPickupSummonEntity)
				entity.m_20088_().m_135381_(BloodlustPiercerPickupSummonEntity.DATA_spin, 0);
		}
		// Faces the point 20 ticks of horizontal motion ahead at height y: motion (0.5, 0, 0) aims
		// 10 blocks along x, and once pinned, zero motion aims at its own x and z.
		entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
				new Vec3(entity.m_20185_() + entity.m_20184_().m_7096_() * 20, y, entity.m_20189_() + entity.m_20184_().m_7094_() * 20));
	}
}
