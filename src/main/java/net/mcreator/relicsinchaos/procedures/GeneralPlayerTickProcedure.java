/*
 * Advances four per-player counters kept in the mod's player-variables capability once per player
 * tick: three tick counters that wrap around, and one pulse value that grows by a random amount.
 * Each value is read through orElse, so a default PlayerVariables stands in if the capability is
 * absent. Writes happen only through ifPresent and are each followed by syncPlayerVariables. Each
 * wrap check reads the value written just before it, so the steps must stay in this order.
 */
package net.mcreator.relicsinchaos.procedures;

import javax.annotation.Nullable;

import net.mcreator.relicsinchaos.network.RelicsInChaosModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GeneralPlayerTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both START and END phases, and keeping only END advances the
		// counters once per tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Lets other code run the same updates for an entity without an event; the private overload
	 * then receives null.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RelicsInChaosModVariables.PlayerVariables())).twoTick + 1);
			entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.twoTick = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// twoTick reads 1, 2, then 3, and 3 is reset to 0, so it repeats every three ticks.
		if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RelicsInChaosModVariables.PlayerVariables())).twoTick > 2) {
			{
				double _setval = 0;
				entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.twoTick = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		{
			double _setval = ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RelicsInChaosModVariables.PlayerVariables())).seconds + 1);
			entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.seconds = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// seconds counts 1 to 20 and resets on reaching 21, a 21-tick cycle; halfSec below does
		// the same with 11 ticks.
		if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RelicsInChaosModVariables.PlayerVariables())).seconds > 20) {
			{
				double _setval = 0;
				entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.seconds = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		{
			double _setval = ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RelicsInChaosModVariables.PlayerVariables())).halfSec + 1);
			entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.halfSec = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RelicsInChaosModVariables.PlayerVariables())).halfSec > 10) {
			{
				double _setval = 0;
				entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.halfSec = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		{
			// xpPulse is never reset here, so it keeps growing by a random draw from Mth.m_216263_
			// with bounds 1 and 7.5; over 20 ticks that adds roughly 20 to 150.
			double _setval = ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RelicsInChaosModVariables.PlayerVariables())).xpPulse + Mth.m_216263_(RandomSource.m_216327_(), 1, 7.5));
			entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.xpPulse = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
