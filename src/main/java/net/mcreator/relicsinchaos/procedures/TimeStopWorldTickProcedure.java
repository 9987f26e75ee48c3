/*
 * While the map variable timeStopped is above zero, the end of each level tick sets the f_46140_
 * rule to false and f_46143_ to 0. It also queues a check two ticks later that sets them back to
 * true and 3 once timeStopped is exactly zero.
 */
package net.mcreator.relicsinchaos.procedures;

import javax.annotation.Nullable;

import net.mcreator.relicsinchaos.RelicsInChaosMod;
import net.mcreator.relicsinchaos.network.RelicsInChaosModVariables;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TimeStopWorldTickProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// Only the END phase acts, so each level tick runs this once.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		if (RelicsInChaosModVariables.MapVariables.get(world).timeStopped > 0) {
			world.m_6106_().m_5470_().m_46170_(GameRules.f_46140_).m_46246_(false, world.m_7654_());
			world.m_6106_().m_5470_().m_46170_(GameRules.f_46143_).m_151489_(0, world.m_7654_());
			// Each stopped tick queues its own check, so checks still pending when timeStopped
			// reaches zero restore the rules; a value that never becomes exactly zero leaves them
			// changed.
			RelicsInChaosMod.queueServerWork(2, () -> {
				if (RelicsInChaosModVariables.MapVariables.get(world).timeStopped == 0) {
					world.m_6106_().m_5470_().m_46170_(GameRules.f_46140_).m_46246_(true, world.m_7654_());
					world.m_6106_().m_5470_().m_46170_(GameRules.f_46143_).m_151489_(3, world.m_7654_());
				}
			});
		}
	}
}
