/*
 * Registers the mod's two GUI menu types in a DeferredRegister under relics_in_chaos.
 * IForgeMenuType.create wraps each constructor as a factory that also receives a network buffer,
 * so the client can build the menu from extra data sent when it opens. RelicsInChaosModScreens
 * later pairs each type with its screen.
 */
package net.mcreator.relicsinchaos.init;

import net.mcreator.relicsinchaos.world.inventory.EchoingPedestalGuiMenu;
import net.mcreator.relicsinchaos.world.inventory.OccultGrimoireEntityUIMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RelicsInChaosModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "relics_in_chaos");
	public static final RegistryObject<MenuType<OccultGrimoireEntityUIMenu>> OCCULT_GRIMOIRE_ENTITY_UI = REGISTRY.register("occult_grimoire_entity_ui",
			() -> IForgeMenuType.create(OccultGrimoireEntityUIMenu::new));
	public static final RegistryObject<MenuType<EchoingPedestalGuiMenu>> ECHOING_PEDESTAL_GUI = REGISTRY.register("echoing_pedestal_gui",
			() -> IForgeMenuType.create(EchoingPedestalGuiMenu::new));

}
