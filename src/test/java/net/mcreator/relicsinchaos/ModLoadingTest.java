/*
 * Checks, once a server has started, how much content the mod put in each registry and that the
 * client-side parts are hooked up for it. ours narrows a registry to the entries whose key's
 * m_135827_ is relics_in_chaos. The counts below pair registered content with renderers, particle
 * providers, menu screens and item properties. The test ends with the JEI recipe category and its
 * catalyst.
 */
package net.mcreator.relicsinchaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import mezz.jei.api.JeiHost;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.mcreator.relicsinchaos.init.RelicsInChaosModBlocks;
import net.mcreator.relicsinchaos.init.RelicsInChaosModGameRules;
import net.mcreator.relicsinchaos.init.RelicsInChaosModItems;
import net.mcreator.relicsinchaos.init.RelicsInChaosModMenus;
import net.mcreator.relicsinchaos.init.RelicsInChaosModTabs;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.fml.loading.StandInHost;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

class ModLoadingTest {
	private static <T> List<T> ours(IForgeRegistry<T> registry) {
		return registry.getValues().stream().filter(v -> registry.getKey(v).m_135827_().equals("relics_in_chaos")).toList();
	}

	@Test
	void theModRegistersItsContentAsTheHostLoadsIt() {
		// The fixture is built before any registry is read, and its level supplies the game rules
		// checked later.
		GameFixture game = new GameFixture();
		// Seventeen items are registered, but the creative tab lists twelve in this exact order,
		// so the other five stay out of it.
		assertEquals(17, ours(ForgeRegistries.ITEMS).size());
		assertEquals(List.of("echoing_pedestal", "evergrowing_gem", "evergrowing_blade", "occult_grimoire", "bloodlust_piercer", "rewidium_ingot", "rulers_scepter", "echoing_symphony", "backlasher", "book_of_war", "honor", "disgrace"),
				RelicsInChaosModTabs.RELICS_IN_CHAOS.get().m_261235_().stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()).m_135815_()).toList());
		assertEquals(RelicsInChaosModItems.EVERGROWING_GEM.get(), RelicsInChaosModTabs.RELICS_IN_CHAOS.get().m_40787_().m_41720_());
		List<EntityType<?>> types = ours(ForgeRegistries.ENTITY_TYPES);
		assertEquals(11, types.size());
		// Seven of the eleven entity types have default attributes, while all eleven must have a
		// renderer.
		assertEquals(7, types.stream().filter(DefaultAttributes::m_22301_).count());
		assertEquals(11, types.stream().filter(StandInHost.renderers().renderers()::containsKey).count());
		assertEquals(6, ours(ForgeRegistries.MOB_EFFECTS).size());
		assertEquals(5, ours(ForgeRegistries.PARTICLE_TYPES).size());
		// Each of the five particle types needs a provider, and each of the two menu types needs a
		// screen factory.
		assertTrue(StandInHost.particleProviders().providers().keySet().containsAll(ours(ForgeRegistries.PARTICLE_TYPES)));
		assertEquals(2, ours(ForgeRegistries.MENU_TYPES).size());
		assertTrue(MenuScreens.factories().keySet().containsAll(List.of(RelicsInChaosModMenus.ECHOING_PEDESTAL_GUI.get(), RelicsInChaosModMenus.OCCULT_GRIMOIRE_ENTITY_UI.get())));
		// Counts the relics_in_chaos property keys over every item, eight in all, and
		// backlasher_use is among them.
		assertEquals(8, ItemProperties.registered().values().stream().mapToLong(m -> m.keySet().stream().filter(k -> k.m_135827_().equals("relics_in_chaos")).count()).sum());
		assertNotNull(ItemProperties.m_117829_(RelicsInChaosModItems.BACKLASHER.get(), new ResourceLocation("relics_in_chaos:backlasher_use")));
		// This game rule reads false in a new world.
		assertFalse(game.level.m_46469_().m_46170_(RelicsInChaosModGameRules.ECHOING_PEDESTAL_DEBUG_DISPLAY).m_46223_());
		JeiHost jei = JeiHost.load();
		IRecipeCategory<?> category = jei.categories().get(0);
		// The first JEI category is eon_infusion, and its first catalyst is the echoing pedestal
		// block's item.
		assertEquals(new ResourceLocation("relics_in_chaos:eon_infusion"), category.getRecipeType().getUid());
		assertEquals(RelicsInChaosModBlocks.ECHOING_PEDESTAL.get().m_5456_(), jei.catalysts(category.getRecipeType()).get(0).m_41720_());
	}
}
