/*
 * Defines a melee relic with sword-style tool actions, main-hand attack modifiers and seven extra
 * table enchantments. Each hit damages the stack by one. It then passes the target's level, the
 * target's x, y and z from m_20185_, m_20186_ and m_20189_, the target, the attacker and the stack
 * to HonorLivingEntityIsHitWithItemProcedure. m_6473_ returns a fixed 22.
 */
package net.mcreator.relicsinchaos.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.mcreator.relicsinchaos.procedures.HonorLivingEntityIsHitWithItemProcedure;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class HonorItem extends Item {
	public HonorItem() {
		super(new Item.Properties().m_41503_(561).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public int m_6473_() {
		return 22;
	}

	/**
	 * Seven enchantments are accepted outright, and the checks stop at the first match. Anything
	 * else defers to Item's default check.
	 */
	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
		if (enchantment == Enchantments.f_44977_)
			return true;
		if (enchantment == Enchantments.f_44980_)
			return true;
		if (enchantment == Enchantments.f_44978_)
			return true;
		if (enchantment == Enchantments.f_44981_)
			return true;
		if (enchantment == Enchantments.f_44979_)
			return true;
		if (enchantment == Enchantments.f_44982_)
			return true;
		if (enchantment == Enchantments.f_44983_)
			return true;
		return super.canApplyAtEnchantingTable(stack, enchantment);
	}

	/**
	 * Only the main hand gets extra entries: super's entries plus +5 to f_22281_ and -2.5 to
	 * f_22283_, under Item's UUIDs f_41374_ and f_41375_. Other slots return super's map, and a
	 * new immutable map is built on each call.
	 */
	@Override
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
		if (equipmentSlot == EquipmentSlot.MAINHAND) {
			ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
			builder.putAll(super.m_7167_(equipmentSlot));
			builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Item modifier", 5D, AttributeModifier.Operation.ADDITION));
			builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Item modifier", -2.5D, AttributeModifier.Operation.ADDITION));
			return builder.build();
		}
		return super.m_7167_(equipmentSlot);
	}

	@Override
	public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
		// Only the default sword actions are reported, and every other ToolAction returns false.
		return ToolActions.DEFAULT_SWORD_ACTIONS.contains(toolAction);
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		itemstack.m_41622_(1, sourceentity, p -> p.m_21166_(EquipmentSlot.MAINHAND));
		// The coordinates come from the target, not the attacker, and they are read after the
		// stack has been damaged.
		HonorLivingEntityIsHitWithItemProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, sourceentity, itemstack);
		return true;
	}
}
