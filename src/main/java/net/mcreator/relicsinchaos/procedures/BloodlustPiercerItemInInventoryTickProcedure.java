/*
 * Keeps the stack's "blood" value within 0 to 100 on each inventory tick.
 */
package net.mcreator.relicsinchaos.procedures;

import net.minecraft.world.item.ItemStack;

public class BloodlustPiercerItemInInventoryTickProcedure {
	public static void execute(ItemStack itemstack) {
		// A value of 130 is written back as 100 and -5 as 0; in-range values are left untouched.
		if (itemstack.m_41784_().m_128459_("blood") > 100) {
			itemstack.m_41784_().m_128347_("blood", 100);
		}
		if (itemstack.m_41784_().m_128459_("blood") < 0) {
			itemstack.m_41784_().m_128347_("blood", 0);
		}
	}
}
