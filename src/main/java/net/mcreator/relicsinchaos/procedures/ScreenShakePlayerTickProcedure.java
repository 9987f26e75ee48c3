/*
 * Each player tick, pulls the player's screenShake capability value toward A, the m_19564_ value
 * of the SCREEN_SHAKE effect instance, and counts ticks in screenShakeTick. With the effect on, a
 * value below A climbs by ceil(A/10) and a value above A is cut to A. Without the effect it falls
 * by 5 per tick and is floored at 0. Reads fall back to a fresh PlayerVariables when the
 * capability is absent, and in that case the ifPresent writes do nothing. Each write calls
 * syncPlayerVariables.
 */
package net.mcreator.relicsinchaos.procedures;

import javax.annotation.Nullable;

import net.mcreator.relicsinchaos.init.RelicsInChaosModMobEffects;
import net.mcreator.relicsinchaos.network.RelicsInChaosModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ScreenShakePlayerTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Forge fires the player tick in both phases; filtering to END makes every step below
		// happen once per tick, not twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_((RelicsInChaosModMobEffects.SCREEN_SHAKE.get()))) {
			// The climb step is ceil(A/10). For example, with A = 25 and screenShake at 0 the step
			// is 3, so the value reaches 27 on the ninth tick, and the check below cuts it back to
			// 25 in that same tick. With A = 0 the step is 0.
			if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables()))
					.screenShake < (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((RelicsInChaosModMobEffects.SCREEN_SHAKE.get()))
							? _livEnt.m_21124_((RelicsInChaosModMobEffects.SCREEN_SHAKE.get())).m_19564_()
							: 0)) {
				{
					double _setval = (entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables()))
							.screenShake
							+ Math.ceil((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((RelicsInChaosModMobEffects.SCREEN_SHAKE.get()))
									? _livEnt.m_21124_((RelicsInChaosModMobEffects.SCREEN_SHAKE.get())).m_19564_()
									: 0) / 10.0);
					entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.screenShake = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Runs after the climb and reads the value just written, so an overshoot is clamped
			// before the tick ends.
			if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables()))
					.screenShake > (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((RelicsInChaosModMobEffects.SCREEN_SHAKE.get()))
							? _livEnt.m_21124_((RelicsInChaosModMobEffects.SCREEN_SHAKE.get())).m_19564_()
							: 0)) {
				{
					double _setval = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((RelicsInChaosModMobEffects.SCREEN_SHAKE.get()))
							? _livEnt.m_21124_((RelicsInChaosModMobEffects.SCREEN_SHAKE.get())).m_19564_()
							: 0);
					entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.screenShake = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else {
			// Without the effect the value drops by 5 each tick. For example, 12 goes to 7, then
			// 2, then -3, and the floor below turns -3 into 0.
			if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables()))
					.screenShake > 0) {
				{
					double _setval = (entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables()))
							.screenShake - 5;
					entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.screenShake = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// The floor applies on every path, after the effect-driven updates.
		if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).screenShake < 0) {
			{
				double _setval = 0;
				entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.screenShake = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		{
			// screenShakeTick grows by one every END tick whether or not the effect is active;
			// nothing here resets it.
			double _setval = (entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).screenShakeTick + 1;
			entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.screenShakeTick = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
