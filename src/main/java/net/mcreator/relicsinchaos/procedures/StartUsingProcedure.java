/*
 * Handles the start of an item use by setting a per-relic flag in the user's player capability:
 * EBuse, BlPuse, BLuse or WBuse, each set to true and synced. The Bloodlust Piercer can instead
 * have its use blocked. That happens when its "blood" tag is at least 100 while m_41773_ is 0, or
 * when m_6144_ is true for the entity. Nothing here sets any flag back to false.
 */
package net.mcreator.relicsinchaos.procedures;

import javax.annotation.Nullable;

import net.mcreator.relicsinchaos.init.RelicsInChaosModItems;
import net.mcreator.relicsinchaos.network.RelicsInChaosModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class StartUsingProcedure {
	@SubscribeEvent
	public static void onUseItemStart(LivingEntityUseItemEvent.Start event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity(), event.getItem());
		}
	}

	public static void execute(Entity entity, ItemStack itemstack) {
		execute(null, entity, itemstack);
	}

	/**
	 * Called through the public overload, event is null, so the blocking branches do nothing and
	 * the Bloodlust Piercer only skips setting BlPuse.
	 */
	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The item checks are separate ifs, but a stack holds one item, so at most one flag is set
		// per call.
		if (itemstack.m_41720_() == RelicsInChaosModItems.EVERGROWING_BLADE.get()) {
			{
				boolean _setval = true;
				entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.EBuse = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (itemstack.m_41720_() == RelicsInChaosModItems.BLOODLUST_PIERCER.get()) {
			// Both parts must hold to block. For example, blood 120 with m_41773_ at 3 falls
			// through to the m_6144_ check instead.
			if (itemstack.m_41784_().m_128459_("blood") >= 100 && itemstack.m_41773_() == 0) {
				// Cancelling is tried first; DENY is used only when the event cannot be cancelled
				// but carries a result.
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				} else if (event != null && event.hasResult()) {
					event.setResult(Event.Result.DENY);
				}
			} else {
				if (entity.m_6144_()) {
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					} else if (event != null && event.hasResult()) {
						event.setResult(Event.Result.DENY);
					}
				} else {
					{
						boolean _setval = true;
						entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.BlPuse = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
		if (itemstack.m_41720_() == RelicsInChaosModItems.BACKLASHER.get()) {
			{
				boolean _setval = true;
				entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BLuse = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (itemstack.m_41720_() == RelicsInChaosModItems.BOOK_OF_WAR.get()) {
			{
				boolean _setval = true;
				entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WBuse = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
