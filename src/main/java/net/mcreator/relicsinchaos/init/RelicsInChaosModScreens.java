/*
 * During client setup, passes each of the two menu types from RelicsInChaosModMenus to MenuScreens
 * together with its screen constructor.
 */
package net.mcreator.relicsinchaos.init;

import net.mcreator.relicsinchaos.client.gui.EchoingPedestalGuiScreen;
import net.mcreator.relicsinchaos.client.gui.OccultGrimoireEntityUIScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RelicsInChaosModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork runs this on the main thread after the parallel setup work, and the menu
		// types must already be registered for get() to succeed.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(RelicsInChaosModMenus.OCCULT_GRIMOIRE_ENTITY_UI.get(), OccultGrimoireEntityUIScreen::new);
			MenuScreens.m_96206_(RelicsInChaosModMenus.ECHOING_PEDESTAL_GUI.get(), EchoingPedestalGuiScreen::new);
		});
	}
}
