/*
 * Counts hits when there is an attacker by adding 1 to the item's "blood" NBT double. A fresh item
 * reads as 0, so it stores 1.
 */
package net.mcreator.relicsinchaos.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class BloodlustPiercerLivingEntityIsHitWithItemProcedure {
	public static void execute(Entity sourceentity, ItemStack itemstack) {
		if (sourceentity == null)
			return;
		itemstack.m_41784_().m_128347_("blood", (itemstack.m_41784_().m_128459_("blood") + 1));
	}
}
