/*
 * Defines a melee relic whose main-hand attribute modifiers add attack values and extra entity
 * reach. Each hit damages the stack by one and then hands the target, the attacker and the stack
 * to BacklasherLivingEntityIsHitWithItemProcedure. The item also declares a BOW use animation with
 * a 72000 use duration, a fixed 12 from m_6473_, and a short list of extra table enchantments.
 */
package net.mcreator.relicsinchaos.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.mcreator.relicsinchaos.procedures.BacklasherLivingEntityIsHitWithItemProcedure;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.common.ForgeMod;

public class BacklasherItem extends Item {
	public BacklasherItem() {
		super(new Item.Properties().m_41503_(432).m_41497_(Rarity.EPIC).m_41489_(new FoodProperties.Builder().m_38760_(0).m_38758_(0f).m_38765_().m_38767_()));
	}

	@Override
	public int m_6473_() {
		return 12;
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
	 * Exactly the five listed enchantments are accepted outright, and any other enchantment falls
	 * through to Item's default check. Removing a line here hands that enchantment back to the
	 * default check.
	 */
	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
		if (enchantment == Enchantments.f_44980_)
			return true;
		if (enchantment == Enchantments.f_44978_)
			return true;
		if (enchantment == Enchantments.f_44979_)
			return true;
		if (enchantment == Enchantments.f_44958_)
			return true;
		if (enchantment == Enchantments.f_44982_)
			return true;
		return super.canApplyAtEnchantingTable(stack, enchantment);
	}

	/**
	 * A constant UUID gives the reach modifier built below the same identity on every call,
	 * instead of a fresh random one.
	 */
	UUID BASE_ENTITY_INTERACTION_RANGE_ID = UUID.fromString("0CB612AF-CE7C-4FD2-9647-4BFD75B8D8A0");

	/**
	 * Only the main hand gets extra entries. Super's modifiers are copied first, then +5 to
	 * f_22281_ and -2.6 to f_22283_ are added under Item's shared UUIDs f_41374_ and f_41375_,
	 * along with +1 reach. Any other slot returns super's map unchanged, and a new immutable map
	 * is built on every call.
	 */
	@Override
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
		if (equipmentSlot == EquipmentSlot.MAINHAND) {
			ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
			builder.putAll(super.m_7167_(equipmentSlot));
			builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Item modifier", 5D, AttributeModifier.Operation.ADDITION));
			builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Item modifier", -2.6D, AttributeModifier.Operation.ADDITION));
			builder.put(ForgeMod.ENTITY_REACH.get(), new AttributeModifier(BASE_ENTITY_INTERACTION_RANGE_ID, "Item modifier", 1D, AttributeModifier.Operation.ADDITION));
			return builder.build();
		}
		return super.m_7167_(equipmentSlot);
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The stack is damaged before the procedure runs, so the procedure sees the
		// already-damaged stack, and the lambda given to m_41622_ acts on the attacker's MAINHAND
		// slot. The procedure gets the target's m_9236_() as its level. Returning true reports the
		// hit as handled.
		itemstack.m_41622_(1, sourceentity, p -> p.m_21166_(EquipmentSlot.MAINHAND));
		BacklasherLivingEntityIsHitWithItemProcedure.execute(entity.m_9236_(), entity, sourceentity, itemstack);
		return true;
	}
}
