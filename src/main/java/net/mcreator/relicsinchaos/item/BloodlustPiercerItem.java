/*
 * Defines a melee relic that keeps a "blood" value in the stack's tag and shows it on the item bar
 * while the stack is undamaged. Hits damage the stack and pass the attacker and the stack to one
 * procedure. Every inventory tick passes the stack to a second procedure, and the tooltip line
 * comes from a third. The three bar methods share the same blood-and-damage test, so they switch
 * between the blood view and the damage view together.
 */
package net.mcreator.relicsinchaos.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import net.mcreator.relicsinchaos.procedures.BloodlustPiercerItemInInventoryTickProcedure;
import net.mcreator.relicsinchaos.procedures.BloodlustPiercerLivingEntityIsHitWithItemProcedure;
import net.mcreator.relicsinchaos.procedures.BloodlustPiercerSpecialInformationProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class BloodlustPiercerItem extends Item {
	public BloodlustPiercerItem() {
		super(new Item.Properties().m_41503_(64).m_41497_(Rarity.EPIC).m_41489_(new FoodProperties.Builder().m_38760_(0).m_38758_(0f).m_38765_().m_38767_()));
	}

	@Override
	public int m_6473_() {
		return 14;
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.BOW;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 72000;
	}

	/**
	 * Four enchantments are accepted outright, and any other enchantment goes to Item's default
	 * check.
	 */
	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
		if (enchantment == Enchantments.f_44977_)
			return true;
		if (enchantment == Enchantments.f_44980_)
			return true;
		if (enchantment == Enchantments.f_44983_)
			return true;
		if (enchantment == Enchantments.f_44982_)
			return true;
		return super.canApplyAtEnchantingTable(stack, enchantment);
	}

	/**
	 * Only the main hand gets extra entries: super's entries plus +7 to f_22281_ and -2.5 to
	 * f_22283_, under Item's UUIDs f_41374_ and f_41375_. Other slots get super's map unchanged.
	 */
	@Override
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
		if (equipmentSlot == EquipmentSlot.MAINHAND) {
			ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
			builder.putAll(super.m_7167_(equipmentSlot));
			builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Item modifier", 7D, AttributeModifier.Operation.ADDITION));
			builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Item modifier", -2.5D, AttributeModifier.Operation.ADDITION));
			return builder.build();
		}
		return super.m_7167_(equipmentSlot);
	}

	// While undamaged and holding blood, the bar shows the stored blood instead of durability
	@Override
	public boolean m_142522_(ItemStack itemstack) {
		// The blood view needs both a positive blood value and zero from m_41773_(). A blood value
		// of 0 or below, or any damage at all, falls back to m_41768_().
		if (itemstack.m_41784_().m_128459_("blood") > 0 && itemstack.m_41773_() == 0) {
			return true;
		}
		return itemstack.m_41768_();
	}

	@Override
	public int m_142158_(ItemStack itemstack) {
		if (itemstack.m_41784_().m_128459_("blood") > 0 && itemstack.m_41773_() == 0) {
			// Blood is read on a 0 to 100 scale spread over 13 steps: blood 50 gives round(6.5) =
			// 7, and blood 100 gives 13. The condition must match the method above, or the bar's
			// visibility and width would follow different views.
			return Math.round(13.0f * (float) itemstack.m_41784_().m_128459_("blood") / 100.0f);
		}
		// In the damage view the width shrinks as damage grows. With a maximum of 64 and 16
		// damage, 13 - 16*13/64 = 9.75, which rounds to 10.
		return Math.round(13.0f - (float) itemstack.m_41773_() * 13.0f / (float) this.getMaxDamage(itemstack));
	}

	@Override
	public int m_142159_(ItemStack itemstack) {
		if (itemstack.m_41784_().m_128459_("blood") > 0 && itemstack.m_41773_() == 0) {
			// The blood view uses a fixed colour from three constants, whatever the amount of
			// blood.
			return Mth.m_14169_(0.0346f, 0.849f, 0.729f);
		}
		float f = this.getMaxDamage(itemstack);
		// f1 is the remaining fraction, floored at 0. For example, 32 damage out of 64 gives 0.5,
		// so the first argument is about 0.167, and it slides toward 0 as damage grows.
		float f1 = Math.max(0.0f, (f - (float) itemstack.m_41773_()) / f);
		return Mth.m_14169_(f1 / 3.0f, 1.0f, 1.0f);
	}

	/**
	 * Only the default sword actions are reported, and any other ToolAction returns false.
	 */
	@Override
	public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
		return ToolActions.DEFAULT_SWORD_ACTIONS.contains(toolAction);
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		// The procedure's returned string is wrapped as a literal component and appended after
		// super's lines, so it always appears last.
		list.add(Component.m_237113_((BloodlustPiercerSpecialInformationProcedure.execute(itemstack))));
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		itemstack.m_41622_(1, sourceentity, p -> p.m_21166_(EquipmentSlot.MAINHAND));
		// The stack is damaged by one first. The procedure then gets only the attacker and the
		// stack, not the target.
		BloodlustPiercerLivingEntityIsHitWithItemProcedure.execute(sourceentity, itemstack);
		return true;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Runs on every inventory tick for this stack, after super's handling, with no check of
		// the slot or of whether the stack is selected.
		BloodlustPiercerItemInInventoryTickProcedure.execute(itemstack);
	}
}
