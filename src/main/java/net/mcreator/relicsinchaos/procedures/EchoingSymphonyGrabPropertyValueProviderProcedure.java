/*
 * Item property value that returns 1 while the entity's grabbing variable is positive and 0
 * otherwise; without the capability, a fresh PlayerVariables instance is read instead.
 */
package net.mcreator.relicsinchaos.procedures;

import net.mcreator.relicsinchaos.network.RelicsInChaosModVariables;
import net.minecraft.world.entity.Entity;

public class EchoingSymphonyGrabPropertyValueProviderProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).grabbing > 0) {
			return 1;
		} else {
			return 0;
		}
	}
}
