// Stand-in for Minecraft's RecipeManager: reads data/<ns>/recipes/*.json from the mods through the registered serializers, as a datapack would.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraftforge.fml.loading.ModScan;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeManager {
	private final Map<ResourceLocation, Recipe<?>> recipes = new LinkedHashMap<>();

	public static RecipeManager loadFromMods() {
		RecipeManager manager = new RecipeManager();
		ModScan.dataFiles("recipes").forEach((id, file) -> {
			JsonObject json = ModScan.readJson(file);
			RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(GsonHelper.m_13906_(json, "type")));
			// An unknown recipe type is skipped silently, where Minecraft logs a parsing error,
			// and Forge's conditions key is not checked here.
			if (serializer != null)
				manager.recipes.put(id, serializer.m_6729_(id, json));
		});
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
