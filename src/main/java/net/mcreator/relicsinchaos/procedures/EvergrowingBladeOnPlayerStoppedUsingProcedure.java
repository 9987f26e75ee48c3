/*
 * Once the entity's EBanimationTime player variable has reached 20, puts the Evergrowing Blade
 * item on a 60-tick cooldown for a player and swings the hand that holds the same item as the
 * given stack.
 */
package net.mcreator.relicsinchaos.procedures;

import net.mcreator.relicsinchaos.init.RelicsInChaosModItems;
import net.mcreator.relicsinchaos.network.RelicsInChaosModVariables;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class EvergrowingBladeOnPlayerStoppedUsingProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Without the player-variables capability, a fresh PlayerVariables is read instead, so the
		// test falls back to its default values.
		if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime >= 20) {
			// The cooldown is keyed by item, so it covers every Evergrowing Blade stack the player
			// carries.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(RelicsInChaosModItems.EVERGROWING_BLADE.get(), 60);
			// Hands are matched by item type, not by stack identity. The main hand wins when both
			// hands hold the item, and neither hand swings if neither holds it.
			if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)).m_41720_() == (itemstack).m_41720_()) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			} else if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_)).m_41720_() == (itemstack).m_41720_()) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.OFF_HAND, true);
			}
		}
	}
}
