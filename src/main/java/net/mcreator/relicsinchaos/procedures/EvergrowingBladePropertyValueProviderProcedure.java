/*
 * Computes a number from the entity's item-use state and its EB player variables: either the ticks
 * spent using the item, a value derived from EBstate, or 0.
 */
package net.mcreator.relicsinchaos.procedures;

import net.mcreator.relicsinchaos.network.RelicsInChaosModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class EvergrowingBladePropertyValueProviderProcedure {
	public static double execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return 0;
		// When the entity is using an item of the same type as itemstack and EBstate and
		// EBplayerAnimation are not both positive, the result is the ticks spent using it. When
		// both are positive, whether or not the item is in use, the result is (EBstate - 0.9999) *
		// 20; for example, EBstate 2 gives 20.002. In every other case it is 0. A missing
		// capability falls back to default PlayerVariables.
		return (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21211_() : ItemStack.f_41583_)).m_41720_() == (itemstack).m_41720_()
				&& !((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBstate > 0
						&& (entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBplayerAnimation > 0))
								? (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21252_() : 0)
								: (((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBstate > 0
										&& (entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBplayerAnimation > 0)
												? ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBstate - 0.9999) * 20
												: 0);
	}
}
