/*
 * Runs when the tendril projectile hits a block. It spawns block particles taken from the state at
 * the hit coordinates, placed at the projectile's own position. It then plays the goat ram-impact
 * sound at the projectile at volume 0.8, with a pitch drawn between 1 and 1.8.
 */
package net.mcreator.relicsinchaos.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class EchoingTendrilProjectileProjectileHitsBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		// The particle count is a random value with bounds 3 and 9, truncated by the int cast. The
		// spread is 0 on each axis and the speed is 0.08. Only a ServerLevel spawns these
		// particles.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, world.m_8055_(BlockPos.m_274561_(x, y, z))), immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(),
					immediatesourceentity.m_20189_(), (int) Mth.m_216263_(RandomSource.m_216327_(), 3, 9), 0, 0, 0, 0.08);
		// Both branches play the same sound, volume and pitch range; m_5776_ of the level decides
		// which one runs. Each call draws its own pitch, and the sound is centred on the block
		// position of the projectile, not on x, y, z.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_()),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.goat.screaming.ram_impact")), SoundSource.NEUTRAL, 0.8f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 1, 1.8));
			} else {
				// Branch used when m_5776_ is true. It takes raw coordinates instead of a BlockPos
				// and passes false as its last argument.
				_level.m_7785_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.goat.screaming.ram_impact")), SoundSource.NEUTRAL, 0.8f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 1, 1.8), false);
			}
		}
	}
}
