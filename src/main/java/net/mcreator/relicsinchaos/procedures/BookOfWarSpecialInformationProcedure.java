/*
 * Builds a colored "Experience: N / 500" tooltip line from the stack's "xp" value, with ".0"
 * stripped.
 */
package net.mcreator.relicsinchaos.procedures;

import net.minecraft.world.item.ItemStack;

public class BookOfWarSpecialInformationProcedure {
	public static String execute(ItemStack itemstack) {
		return "\u00A7aExperience: " + ("" + itemstack.m_41784_().m_128459_("xp")).replace(".0", "") + " / 500";
	}
}
