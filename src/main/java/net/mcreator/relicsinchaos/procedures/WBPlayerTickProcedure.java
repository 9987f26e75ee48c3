/*
 * At the end phase of each player tick, checks the player's WBuse capability flag. If the flag is
 * set while the Book of War is in neither stack checked, it puts the item on a 20-tick cooldown
 * for a Player, then clears and syncs the flag. The public execute(Entity) runs the same logic
 * with no event.
 */
package net.mcreator.relicsinchaos.procedures;

import javax.annotation.Nullable;

import net.mcreator.relicsinchaos.init.RelicsInChaosModItems;
import net.mcreator.relicsinchaos.network.RelicsInChaosModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WBPlayerTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Forge fires PlayerTickEvent in both START and END phases, so this filter keeps the check
		// to once per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * The event argument is never read in the body, so this entry behaves the same as the tick
	 * handler.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Book of War no longer held in either hand while active: put it on cooldown and clear the flag
		if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).WBuse
				&& !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == RelicsInChaosModItems.BOOK_OF_WAR.get())
				&& !((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21206_() : ItemStack.f_41583_).m_41720_() == RelicsInChaosModItems.BOOK_OF_WAR.get())) {
			// Only Player instances get the 20-tick cooldown, but the flag below is reset for any
			// entity that has the capability.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(RelicsInChaosModItems.BOOK_OF_WAR.get(), 20);
			{
				boolean _setval = false;
				// Writing false means the block fires once per release, not every tick. If the
				// capability is absent, nothing is written or synced.
				entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WBuse = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
