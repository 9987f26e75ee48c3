/*
 * Boots a server, adds one player at 0.5, 64, 0.5 and advances it, then prints the mod's content:
 * six Forge registries filtered to the relics_in_chaos namespace, the creative tab's stacks, each
 * JEI category with its catalysts, and a final tick and player count.
 */
package example;

import mezz.jei.api.JeiHost;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.StandInHost;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import net.mcreator.relicsinchaos.init.RelicsInChaosModTabs;

// Loads Relics in Chaos in the stand-in host, starts a server with one player, runs a few ticks and prints what the mod registered.
public class RelicsInChaosExample {
	public static void main(String[] args) {
		MinecraftServer server = StandInHost.startServer();
		server.addPlayer("Steve", 0.5, 64, 0.5);
		server.tick(20);
		print("Items", ForgeRegistries.ITEMS);
		print("Blocks", ForgeRegistries.BLOCKS);
		print("Entity types", ForgeRegistries.ENTITY_TYPES);
		print("Effects", ForgeRegistries.MOB_EFFECTS);
		print("Particle types", ForgeRegistries.PARTICLE_TYPES);
		print("Menus", ForgeRegistries.MENU_TYPES);
		// The tab's RegistryObject is resolved with get(), so this line works only after mod
		// registration has finished; the stacks listed are whatever m_261235_ returns.
		System.out.println("Creative tab: " + RelicsInChaosModTabs.RELICS_IN_CHAOS.get().m_261235_().stream().map(ItemStack::toString).toList());
		JeiHost jei = JeiHost.load();
		jei.categories().forEach(category -> System.out.println("JEI category: " + category.getRecipeType().getUid() + " \"" + category.getTitle().getString() + "\", catalysts " + jei.catalysts(category.getRecipeType())));
		System.out.println("Ran " + server.m_129921_() + " ticks with " + server.getPlayers().size() + " player");
	}

	private static <T> void print(String title, IForgeRegistry<T> registry) {
		// Maps each registered value back to its key and keeps only keys whose m_135827_ equals
		// relics_in_chaos, so entries from other namespaces never print.
		System.out.println(title + ": " + registry.getValues().stream().map(registry::getKey).filter(key -> key.m_135827_().equals("relics_in_chaos")).toList());
	}
}
