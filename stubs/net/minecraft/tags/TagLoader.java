// Stand-in for Minecraft's TagLoader: reads data/<ns>/tags/<folder>/*.json from the mods as a datapack would.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.loading.ModScan;

public class TagLoader {
	private static final Map<String, Map<ResourceLocation, Set<ResourceLocation>>> TAGS = new HashMap<>();

	public static synchronized boolean contains(String folder, ResourceLocation tag, ResourceLocation entry) {
		return TAGS.computeIfAbsent(folder, TagLoader::load).getOrDefault(tag, Set.of()).contains(entry);
	}

	private static Map<ResourceLocation, Set<ResourceLocation>> load(String folder) {
		Map<ResourceLocation, Set<ResourceLocation>> tags = new HashMap<>();
		ModScan.dataFiles("tags/" + folder).forEach((id, file) -> {
			Set<ResourceLocation> values = tags.computeIfAbsent(id, k -> new HashSet<>());
			// Values are read as plain ids; Minecraft's loader also resolves #tag references,
			// object entries and replace.
			for (JsonElement value : ModScan.readJson(file).getAsJsonArray("values"))
				values.add(new ResourceLocation(value.getAsString()));
		});
		return tags;
	}
}
