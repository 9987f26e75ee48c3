/*
 * Registers one creative-mode tab under the relics_in_chaos namespace through a DeferredRegister,
 * so the tab is created only when REGISTRY is processed. The tab's title comes from a translation
 * key, its icon from the EVERGROWING_GEM item, and its contents from a lambda that accepts twelve
 * entries in a fixed order.
 */
package net.mcreator.relicsinchaos.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class RelicsInChaosModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "relics_in_chaos");
	public static final RegistryObject<CreativeModeTab> RELICS_IN_CHAOS = REGISTRY.register("relics_in_chaos",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.relics_in_chaos.relics_in_chaos")).m_257737_(() -> new ItemStack(RelicsInChaosModItems.EVERGROWING_GEM.get())).m_257501_((parameters, tabData) -> {
				// Every .get() runs inside a lambda, so the registry objects are resolved only
				// when the tab's icon or contents are built, not when this class loads. The
				// pedestal is a block, so it goes through m_5456_() before it is accepted. The
				// order of the accept calls is the order shown in the tab.
				tabData.m_246326_(RelicsInChaosModBlocks.ECHOING_PEDESTAL.get().m_5456_());
				tabData.m_246326_(RelicsInChaosModItems.EVERGROWING_GEM.get());
				tabData.m_246326_(RelicsInChaosModItems.EVERGROWING_BLADE.get());
				tabData.m_246326_(RelicsInChaosModItems.OCCULT_GRIMOIRE.get());
				tabData.m_246326_(RelicsInChaosModItems.BLOODLUST_PIERCER.get());
				tabData.m_246326_(RelicsInChaosModItems.REWIDIUM_INGOT.get());
				tabData.m_246326_(RelicsInChaosModItems.RULERS_SCEPTER.get());
				tabData.m_246326_(RelicsInChaosModItems.ECHOING_SYMPHONY.get());
				tabData.m_246326_(RelicsInChaosModItems.BACKLASHER.get());
				tabData.m_246326_(RelicsInChaosModItems.BOOK_OF_WAR.get());
				tabData.m_246326_(RelicsInChaosModItems.HONOR.get());
				tabData.m_246326_(RelicsInChaosModItems.DISGRACE.get());
			}).m_257652_());
}
