// Stand-in for Forge's NetworkHooks.openScreen: opens the menu on the server and, when the player is the client's own, the same menu with its screen there.
package net.minecraftforge.network;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, BlockPos pos) {
		openScreen(player, containerSupplier, buf -> buf.m_130064_(pos));
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, Consumer<FriendlyByteBuf> extraDataWriter) {
		int windowId = player.nextContainerCounter();
		FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
		extraDataWriter.accept(extraData);
		AbstractContainerMenu menu = containerSupplier.m_7208_(windowId, player.m_150109_(), player);
		if (menu == null)
			return;
		// Any open menu is replaced without being closed, and no PlayerContainerEvent.Open is
		// posted. Forge closes the old menu first and then posts that event.
		player.f_36096_ = menu;
		Component title = containerSupplier.m_5446_();
		Minecraft minecraft = Minecraft.m_91087_();
		Player clientPlayer = minecraft.f_91074_;
		if (clientPlayer != null && clientPlayer.m_19879_() == player.m_19879_()) {
			MenuType type = menu.m_6772_();
			MenuScreens.getScreenFactory(type, minecraft, windowId, title).ifPresent(factory -> {
				AbstractContainerMenu clientMenu = type.create(windowId, clientPlayer.m_150109_(), extraData);
				clientPlayer.f_36096_ = clientMenu;
				minecraft.m_91152_(((MenuScreens.ScreenConstructor) factory).m_96214_(clientMenu, clientPlayer.m_150109_(), title));
			});
		}
	}
}
