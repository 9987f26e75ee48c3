/*
 * On an item swing, sets the entity's swingTime player variable to 8 and syncs it; an entity
 * without the capability is left unchanged.
 */
package net.mcreator.relicsinchaos.procedures;

import net.mcreator.relicsinchaos.network.RelicsInChaosModVariables;
import net.minecraft.world.entity.Entity;

public class EchoingSymphonyEntitySwingsItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 8;
			entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.swingTime = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
