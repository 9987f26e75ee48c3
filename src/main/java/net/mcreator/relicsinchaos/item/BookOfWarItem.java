/*
 * Defines a relic whose item bar shows an "xp" value from the stack's tag, and whose tooltip adds
 * a line built by BookOfWarSpecialInformationProcedure. It also uses the BRUSH use animation with
 * a 72000 use duration.
 */
package net.mcreator.relicsinchaos.item;

import java.util.List;

import net.mcreator.relicsinchaos.procedures.BookOfWarSpecialInformationProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class BookOfWarItem extends Item {
	public BookOfWarItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC).m_41489_(new FoodProperties.Builder().m_38760_(0).m_38758_(0f).m_38765_().m_38767_()));
	}

	@Override
	public boolean m_142522_(ItemStack itemstack) {
		// The bar shows only for a positive xp value on an undamaged stack. Unlike the weapons, it
		// never falls back to a damage view.
		if (itemstack.m_41784_().m_128459_("xp") > 0 && itemstack.m_41773_() == 0) {
			return true;
		}
		return false;
	}

	@Override
	public int m_142158_(ItemStack itemstack) {
		// The width spreads xp over 13 steps, with 500 as the full bar: xp 250 gives round(6.5) =
		// 7, and xp 500 gives 13.
		return Math.round(13.0f * (float) itemstack.m_41784_().m_128459_("xp") / 500.0f);
	}

	@Override
	public int m_142159_(ItemStack itemstack) {
		// The colour is fixed from three constants, whatever the amount of xp.
		return Mth.m_14169_(0.29f, 1f, 2f);
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.BRUSH;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 72000;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_((BookOfWarSpecialInformationProcedure.execute(itemstack))));
	}
}
