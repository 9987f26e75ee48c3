/*
 * Single-stack epic item whose use flips the shared timeStopped value in MapVariables on the
 * server and broadcasts the change.
 */
package net.mcreator.relicsinchaos.item;

import net.mcreator.relicsinchaos.network.RelicsInChaosModVariables;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class RulersScepterItem extends Item {
	public RulersScepterItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		if (!world.m_5776_()) {
			// Any value above 0 becomes 0 and anything else becomes 1: 1 gives 0, 0 gives 1, and
			// -2 gives 1. syncData then marks the data dirty and sends it to every player.
			RelicsInChaosModVariables.MapVariables.get(world).timeStopped = RelicsInChaosModVariables.MapVariables.get(world).timeStopped > 0 ? 0 : 1;
			RelicsInChaosModVariables.MapVariables.get(world).syncData(world);
		}
		return ar;
	}
}
