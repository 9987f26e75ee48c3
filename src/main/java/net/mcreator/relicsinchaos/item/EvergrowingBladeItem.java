/*
 * Epic item with a food definition, the BOW use animation and a fixed use value of 72000.
 * Releasing it runs EvergrowingBladeOnPlayerStoppedUsingProcedure with the user and the stack; the
 * world and the remaining-time argument are not passed on.
 */
package net.mcreator.relicsinchaos.item;

import net.mcreator.relicsinchaos.procedures.EvergrowingBladeOnPlayerStoppedUsingProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public class EvergrowingBladeItem extends Item {
	public EvergrowingBladeItem() {
		super(new Item.Properties().m_41503_(512).m_41497_(Rarity.EPIC).m_41489_(new FoodProperties.Builder().m_38760_(0).m_38758_(0f).m_38765_().m_38767_()));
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
		// The same value is returned for every stack.
		return 72000;
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
		// The four listed enchantments are always accepted; any other goes to super, so the item
		// still allows whatever the base rules permit.
		if (enchantment == Enchantments.f_44977_)
			return true;
		if (enchantment == Enchantments.f_44978_)
			return true;
		if (enchantment == Enchantments.f_44979_)
			return true;
		if (enchantment == Enchantments.f_44981_)
			return true;
		return super.canApplyAtEnchantingTable(stack, enchantment);
	}

	@Override
	public void m_5551_(ItemStack itemstack, Level world, LivingEntity entity, int time) {
		EvergrowingBladeOnPlayerStoppedUsingProcedure.execute(entity, itemstack);
	}
}
