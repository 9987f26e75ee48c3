/*
 * Returns the "blood" number stored in the stack's tag data unchanged, as a property value.
 */
package net.mcreator.relicsinchaos.procedures;

import net.minecraft.world.item.ItemStack;

public class BloodlustPiercerBloodPropertyValueProviderProcedure {
	public static double execute(ItemStack itemstack) {
		return itemstack.m_41784_().m_128459_("blood");
	}
}
