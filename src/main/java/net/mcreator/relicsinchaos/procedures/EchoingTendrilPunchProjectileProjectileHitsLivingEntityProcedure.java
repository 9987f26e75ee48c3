/*
 * Runs when the punch projectile hits a living entity. It plays two sounds at the projectile, both
 * at volume 1.4 in SoundSource.NEUTRAL: a knockback attack sound with pitch between 1.3 and 1.7,
 * and a sculk sensor break sound with pitch between 0.8 and 1.7. It then spawns one f_235902_
 * particle and calls m_146870_ on itself.
 */
package net.mcreator.relicsinchaos.procedures;

import net.minecraft.core.BlockPos;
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

public class EchoingTendrilPunchProjectileProjectileHitsLivingEntityProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		// m_5594_ with a null first argument runs where m_5776_ is false, and m_7785_ with raw
		// coordinates runs otherwise. Each call draws its own pitch.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_()),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.knockback")), SoundSource.NEUTRAL, 1.4f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 1.3, 1.7));
			} else {
				_level.m_7785_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.knockback")), SoundSource.NEUTRAL, 1.4f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 1.3, 1.7), false);
			}
		}
		// The second sound is issued in the same call right after the first, so both start on the
		// same tick, from the same position, with independent pitches.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_()),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.sculk_sensor.break")), SoundSource.NEUTRAL, 1.4f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.7));
			} else {
				_level.m_7785_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.sculk_sensor.break")), SoundSource.NEUTRAL, 1.4f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.7), false);
			}
		}
		// Only a ServerLevel spawns the particle. A count of 1 with zero offsets and zero speed
		// places it exactly at the projectile's coordinates.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_235902_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 1, 0, 0, 0, 0);
		// The sounds and the particle read the projectile's coordinates before this last step
		// calls m_146870_, which runs only where m_5776_ is false.
		if (!immediatesourceentity.m_9236_().m_5776_())
			immediatesourceentity.m_146870_();
	}
}
