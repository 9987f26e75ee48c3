/*
 * For players, passes DISGRACE and 10 to the m_36335_ tracker; for any entity, sets the disgrace
 * variable to 80 and syncs it.
 */
package net.mcreator.relicsinchaos.procedures;

import net.mcreator.relicsinchaos.init.RelicsInChaosModItems;
import net.mcreator.relicsinchaos.network.RelicsInChaosModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DisgraceRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_((RelicsInChaosModItems.DISGRACE.get()), 10);
		double _setval = 80;
		// Without the capability nothing is stored or synced, though the player's m_36335_ entry
		// still applies.
		entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.disgrace = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
