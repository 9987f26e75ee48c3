/*
 * Yields 1 when the entity's m_21211_() stack holds the same item as itemstack and 0 otherwise; a
 * null entity gives 0, and a non-living one is compared as if holding an empty stack.
 */
package net.mcreator.relicsinchaos.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class BacklasherPropertyValueProviderProcedure {
	public static double execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return 0;
		return (double) ((entity instanceof LivingEntity _entUseItem0 ? _entUseItem0.m_21211_() : ItemStack.f_41583_).m_41720_() == itemstack.m_41720_() ? 1 : 0);
	}
}
