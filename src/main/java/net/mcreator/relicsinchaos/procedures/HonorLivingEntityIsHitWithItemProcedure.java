/*
 * Spawns one DG_SLASH_1 particle, with no spread or speed, at the hit entity's x and z and half
 * its height above y. For example, a 1.8-tall entity at y 64 gets 64.9. Nothing happens if either
 * entity is null or the level is not a ServerLevel.
 */
package net.mcreator.relicsinchaos.procedures;

import net.mcreator.relicsinchaos.init.RelicsInChaosModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class HonorLivingEntityIsHitWithItemProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity, ItemStack itemstack) {
		if (entity == null || sourceentity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(RelicsInChaosModParticleTypes.DG_SLASH_1.get(), x, y + entity.m_20206_() / 2, z, 1, 0, 0, 0, 0);
	}
}
