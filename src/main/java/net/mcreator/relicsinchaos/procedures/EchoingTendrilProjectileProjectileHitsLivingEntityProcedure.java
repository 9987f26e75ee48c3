/*
 * Runs when the tendril projectile hits a living entity. The shooter's player variables record the
 * hit entity's m_20149_ string as grappedEntity and set grapTime to 60. The projectile is then
 * passed to m_146870_ while its level's m_5776_ is false.
 */
package net.mcreator.relicsinchaos.procedures;

import net.mcreator.relicsinchaos.network.RelicsInChaosModVariables;
import net.minecraft.world.entity.Entity;

public class EchoingTendrilProjectileProjectileHitsLivingEntityProcedure {
	public static void execute(Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		{
			String _setval = entity.m_20149_();
			// Each variable is written and synced in its own capability call, so two syncs go out.
			// If sourceentity lacks the capability, neither value is stored, but the projectile is
			// still handled below.
			sourceentity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.grappedEntity = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		}
		{
			double _setval = 60;
			sourceentity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.grapTime = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		}
		if (!immediatesourceentity.m_9236_().m_5776_())
			immediatesourceentity.m_146870_();
	}
}
