/*
 * A slotless menu bound to an entity. The open packet carries the entity's id, which is resolved
 * in the player's level when the menu is built. The menu stays valid only while that entity
 * exists, is alive and is within 8 blocks of the player. Shift-click moves nothing.
 */
package net.mcreator.relicsinchaos.world.inventory;

import net.mcreator.relicsinchaos.init.RelicsInChaosModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class OccultGrimoireEntityUIMenu extends AbstractContainerMenu {
	public final Level world;
	public final Player entity;
	public final Entity boundEntity;

	public OccultGrimoireEntityUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(RelicsInChaosModMenus.OCCULT_GRIMOIRE_ENTITY_UI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// An id with no entity in this level leaves boundEntity null, and m_6875_ then returns
		// false.
		this.boundEntity = this.world.m_6815_(extraData.m_130242_());
	}

	@Override
	public boolean m_6875_(Player player) {
		// Compares the squared distance to the entity's position. For example, 7 blocks gives 49
		// and passes, while 9 blocks gives 81 and fails.
		return this.boundEntity != null && this.boundEntity.m_6084_() && player.m_20238_(this.boundEntity.m_20182_()) <= 64;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}
}
