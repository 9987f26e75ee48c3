// Stand-in for Minecraft's RecipeManager: reads data/<ns>/recipes/*.json from the mods through the registered serializers, as a datapack would.
package net.minecraft.world.item.crafting;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraftforge.fml.loading.ModScan;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeManager {
	private final Map<ResourceLocation, Recipe<?>> recipes = new LinkedHashMap<>();

	public static RecipeManager loadFromMods() {
		RecipeManager manager = new RecipeManager();
		for (String file : ModScan.resourcesUnder("data/")) {
			String[] parts = file.split("/", 4);
			if (parts.length < 4 || !parts[2].equals("recipes") || !parts[3].endsWith(".json"))
				continue;
			ResourceLocation id = new ResourceLocation(parts[1], parts[3].substring(0, parts[3].length() - 5));
			try (Reader reader = new InputStreamReader(ModScan.open(file), StandardCharsets.UTF_8)) {
				JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
				RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(GsonHelper.m_13906_(json, "type")));
				if (serializer != null)
					manager.recipes.put(id, serializer.m_6729_(id, json));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return manager;
	}

	@SuppressWarnings("unchecked")
	public <C extends net.minecraft.world.Container, T extends Recipe<C>> List<T> m_44013_(RecipeType<T> type) {
		List<T> found = new ArrayList<>();
		for (Recipe<?> recipe : recipes.values())
			if (recipe.m_6671_() == type)
				found.add((T) recipe);
		return found;
	}
}
