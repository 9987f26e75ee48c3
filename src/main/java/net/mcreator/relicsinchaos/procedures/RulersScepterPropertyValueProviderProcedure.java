/*
 * Returns 1 while the world's shared timeStopped value is above zero and 0 otherwise, including
 * when it is negative.
 */
package net.mcreator.relicsinchaos.procedures;

import net.mcreator.relicsinchaos.network.RelicsInChaosModVariables;
import net.minecraft.world.level.LevelAccessor;

public class RulersScepterPropertyValueProviderProcedure {
	public static double execute(LevelAccessor world) {
		if (RelicsInChaosModVariables.MapVariables.get(world).timeStopped > 0) {
			return 1;
		}
		return 0;
	}
}
