/*
 * Places an echoing pedestal from its item, then right-clicks it. The test checks that the server
 * opens an EchoingPedestalGuiMenu bound to the block's position. It also checks that the client
 * screen shows that same position and the block's title. When a second player clicks the pedestal,
 * that player gets a menu of their own while the client screen object stays the same.
 */
package net.mcreator.relicsinchaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.relicsinchaos.client.gui.EchoingPedestalGuiScreen;
import net.mcreator.relicsinchaos.init.RelicsInChaosModBlocks;
import net.mcreator.relicsinchaos.init.RelicsInChaosModItems;
import net.mcreator.relicsinchaos.world.inventory.EchoingPedestalGuiMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

class EchoingPedestalTest {
	@Test
	void aPlacedPedestalOpensItsGuiWhenRightClicked() {
		GameFixture game = new GameFixture().floor(0, 2);
		ServerPlayer player = game.player(0.5, 0, -1.5);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(RelicsInChaosModItems.ECHOING_PEDESTAL.get()));
		// Clicking the top face of the block below places the pedestal at (0, 0, 0).
		player.useItemOn(InteractionHand.MAIN_HAND, new BlockPos(0, -1, 0), Direction.UP);
		BlockPos pos = new BlockPos(0, 0, 0);
		assertEquals(RelicsInChaosModBlocks.ECHOING_PEDESTAL.get(), game.level.m_8055_(pos).m_60734_());
		player.useItemOn(InteractionHand.MAIN_HAND, pos, Direction.UP);
		EchoingPedestalGuiMenu menu = assertInstanceOf(EchoingPedestalGuiMenu.class, player.f_36096_);
		assertEquals(pos, menu.pos);
		// The menu stays valid for the player who opened it.
		assertTrue(menu.m_6875_(player));
		EchoingPedestalGuiScreen screen = assertInstanceOf(EchoingPedestalGuiScreen.class, Minecraft.m_91087_().f_91080_);
		assertEquals(pos, screen.m_6262_().pos);
		assertEquals("Echoing Pedestal", screen.m_96636_().getString());
		ServerPlayer second = game.player(1.5, 0, -1.5);
		second.useItemOn(InteractionHand.MAIN_HAND, pos, Direction.UP);
		assertInstanceOf(EchoingPedestalGuiMenu.class, second.f_36096_);
		assertSame(screen, Minecraft.m_91087_().f_91080_);
	}
}
