/*
 * Client screen for the Echoing Pedestal menu: it paints one texture as the whole background panel
 * and draws the menu title near the panel's top-left corner.
 */
package net.mcreator.relicsinchaos.client.gui;

import net.mcreator.relicsinchaos.world.inventory.EchoingPedestalGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class EchoingPedestalGuiScreen extends AbstractContainerScreen<EchoingPedestalGuiMenu> {
	private static final ResourceLocation texture = new ResourceLocation("relics_in_chaos:textures/screens/echoing_pedestal_gui.png");

	public EchoingPedestalGuiScreen(EchoingPedestalGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// The 176 by 166 size is used as the panel size and, below, as the texture's full size.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Because the region and texture dimensions are the same, the entire image is drawn once,
		// from UV 0,0, at the panel's corner.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, this.f_96539_, 8, 6, 4210752, false);
	}
}
