/*
 * Item property value that exposes the entity's swingTime only when the given stack's item matches
 * the item from m_21205_, and returns 0 otherwise.
 */
package net.mcreator.relicsinchaos.procedures;

import net.mcreator.relicsinchaos.network.RelicsInChaosModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class EchoingSymphonyPropertyValueProviderProcedure {
	public static double execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return 0;
		// Compares items, not stacks, so any stack of the same item matches. A non-living entity
		// contributes the item of ItemStack.f_41583_.
		if ((itemstack.m_41720_() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_())) {
			return (entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).swingTime;
		} else {
			return 0;
		}
	}
}
