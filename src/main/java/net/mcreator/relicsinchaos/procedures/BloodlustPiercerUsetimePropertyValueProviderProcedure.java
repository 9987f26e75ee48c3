/*
 * Returns the entity's m_21252_ count while its m_21211_ stack holds the same item as itemstack,
 * else 0.
 */
package net.mcreator.relicsinchaos.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class BloodlustPiercerUsetimePropertyValueProviderProcedure {
	public static double execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return 0;
		// Non-living entities fall back to the empty stack and always return 0.
		if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21211_() : ItemStack.f_41583_).m_41720_() == itemstack.m_41720_()) {
			return (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21252_() : 0);
		}
		return 0;
	}
}
