/*
 * Sets vibrationStart back to 0 and syncs it, but only for entities that have the player variables
 * capability.
 */
package net.mcreator.relicsinchaos.procedures;

import net.mcreator.relicsinchaos.network.RelicsInChaosModVariables;
import net.minecraft.world.entity.Entity;

public class VibrationEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.vibrationStart = 0;
			capability.syncPlayerVariables(entity);
		});
	}
}
