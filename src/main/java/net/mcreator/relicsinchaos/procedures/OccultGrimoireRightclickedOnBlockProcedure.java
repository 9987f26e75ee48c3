/*
 * Places an occult grimoire entity on top of a right-clicked block, but only when no grimoire
 * overlaps the space above and the block there fails its m_60815_ check. A placement plays a sound
 * and sends particles of the clicked block. On a server level it also spawns the entity, and it
 * ends by calling m_41774_(1) on the used stack.
 */
package net.mcreator.relicsinchaos.procedures;

import net.mcreator.relicsinchaos.entity.OccultGrimoireEntityEntity;
import net.mcreator.relicsinchaos.init.RelicsInChaosModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class OccultGrimoireRightclickedOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, ItemStack itemstack) {
		// The occupancy box is a one-block cube centred in the space above the clicked block, so
		// any grimoire overlapping that space prevents a second placement.
		if (world.m_6443_(OccultGrimoireEntityEntity.class, AABB.m_165882_(new Vec3(x + 0.5, y + 1, z + 0.5), 1, 1, 1), e -> true).isEmpty()
				&& !world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60815_()) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y + 1, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item_frame.place")), SoundSource.NEUTRAL, 1, (float) 0.4);
				} else {
					_level.m_7785_(x, y + 1, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item_frame.place")), SoundSource.NEUTRAL, 1,
							(float) 0.4, false);
				}
			}
			// y + 1.03125 puts the particles 1/32 block above the clicked block's top face. The
			// count is a random draw between 2 and 6, truncated to an int.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, world.m_8055_(BlockPos.m_274561_(x, y, z))), x + 0.5, y + 1.03125, z + 0.5,
						(int) Mth.m_216263_(RandomSource.m_216327_(), 2, 6), 0.4, 0.01, 0.4, 0.02);
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = RelicsInChaosModEntities.OCCULT_GRIMOIRE_ENTITY.get().m_262496_(_level, BlockPos.m_274561_(x, y + 1, z), MobSpawnType.MOB_SUMMONED);
				// The spawn call can return null, in which case the m_20334_ call is skipped.
				if (entityToSpawn != null) {
					entityToSpawn.m_20334_(0, 0, 0);
				}
			}
			// This runs whenever the placement checks pass, even on a level that is not a
			// ServerLevel, where no entity was spawned.
			itemstack.m_41774_(1);
		}
	}
}
