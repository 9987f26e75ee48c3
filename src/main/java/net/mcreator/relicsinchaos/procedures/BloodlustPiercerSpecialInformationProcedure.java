/*
 * Builds a colored "Blood: N / 100" tooltip line, stripping ".0" so 42.0 shows as 42.
 */
package net.mcreator.relicsinchaos.procedures;

import net.minecraft.world.item.ItemStack;

public class BloodlustPiercerSpecialInformationProcedure {
	public static String execute(ItemStack itemstack) {
		return "\u00A74Blood: " + ("" + itemstack.m_41784_().m_128459_("blood")).replace(".0", "") + " / 100";
	}
}
