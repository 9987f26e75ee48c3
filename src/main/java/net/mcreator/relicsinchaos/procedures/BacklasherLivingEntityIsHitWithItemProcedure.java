/*
 * Replaces the hit entity's motion with the attacker's look direction scaled by the target's
 * knockback resistance; a null entity on either side does nothing.
 */
package net.mcreator.relicsinchaos.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class BacklasherLivingEntityIsHitWithItemProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity, ItemStack itemstack) {
		if (entity == null || sourceentity == null)
			return;
		double resistance = entity instanceof LivingEntity _livEnt ? _livEnt.m_21133_(Attributes.f_22278_) : 0;
		// A resistance up to 0.1, or a non-living target, keeps the full 0.7; above that the scale
		// is 0.7 / (10 × resistance), so a resistance of 0.5 gives 0.14.
		entity.m_20256_(sourceentity.m_20154_().m_82490_(resistance > 0.1 ? 0.7 / (resistance * 10) : 0.7));
	}
}
