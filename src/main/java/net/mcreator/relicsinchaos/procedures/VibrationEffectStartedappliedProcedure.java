/*
 * Stores the VIBRATION effect's current m_19557_ value as vibrationStart, or 0 if the entity is
 * not living or lacks the effect, and syncs it. The overlay divides the live value by this one to
 * size its quad.
 */
package net.mcreator.relicsinchaos.procedures;

import net.mcreator.relicsinchaos.init.RelicsInChaosModMobEffects;
import net.mcreator.relicsinchaos.network.RelicsInChaosModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class VibrationEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double _setval = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(RelicsInChaosModMobEffects.VIBRATION.get()))
				? _livEnt.m_21124_(RelicsInChaosModMobEffects.VIBRATION.get()).m_19557_()
				: 0;
		entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.vibrationStart = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
