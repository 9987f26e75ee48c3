// Stand-in for Forge's PlayerXpEvent.PickupXp: posted before a player takes an experience orb's points; canceling leaves them.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Cancelable;

public class PlayerXpEvent extends PlayerEvent {
	public PlayerXpEvent(Player player) {
		super(player);
	}

	@Cancelable
	public static class PickupXp extends PlayerXpEvent {
		public PickupXp(Player player) {
			super(player);
		}
	}
}
