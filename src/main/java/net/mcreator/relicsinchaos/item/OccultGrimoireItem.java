/*
 * An item that, when used on a block, runs OccultGrimoireRightclickedOnBlockProcedure with the
 * level, the clicked block's coordinates and the context's stack, and always reports SUCCESS.
 */
package net.mcreator.relicsinchaos.item;

import net.mcreator.relicsinchaos.procedures.OccultGrimoireRightclickedOnBlockProcedure;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;

public class OccultGrimoireItem extends Item {
	public OccultGrimoireItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// The inherited result is discarded; only its side effects remain.
		super.m_6225_(context);
		OccultGrimoireRightclickedOnBlockProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(), context.m_8083_().m_123342_(), context.m_8083_().m_123343_(), context.m_43722_());
		return InteractionResult.SUCCESS;
	}
}
