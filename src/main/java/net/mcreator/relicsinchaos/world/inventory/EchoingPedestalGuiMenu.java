/*
 * A container menu for the pedestal GUI that adds no slots of its own. It records the opening
 * player, their level and the block position sent in the open packet. It stays valid while the
 * player is near that block and refuses shift-click moves.
 */
package net.mcreator.relicsinchaos.world.inventory;

import net.mcreator.relicsinchaos.init.RelicsInChaosModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class EchoingPedestalGuiMenu extends AbstractContainerMenu {
	public final Level world;
	public final Player entity;
	public final BlockPos pos;

	public EchoingPedestalGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(RelicsInChaosModMenus.ECHOING_PEDESTAL_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// The block position is the only value read from the open buffer, so the opener must write
		// it first.
		this.pos = extraData.m_130135_();
	}

	@Override
	public boolean m_6875_(Player player) {
		// 64 is a squared distance, so the limit is 8 blocks from the block's centre. For example,
		// an offset of (6, 0, 5) gives 61 and keeps the menu open.
		return player.m_20238_(new Vec3(this.pos.m_123341_() + 0.5, this.pos.m_123342_() + 0.5, this.pos.m_123343_() + 0.5)) <= 64;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		// Returns the empty stack, so shift-clicking moves nothing.
		return ItemStack.f_41583_;
	}
}
