// Stand-in for Minecraft's TagLoader: reads data/<ns>/tags/entity_types/*.json from the mods as a datapack would.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.loading.ModScan;

public class TagLoader {
	private static final Map<String, Map<ResourceLocation, Set<ResourceLocation>>> TAGS = new HashMap<>();

	public static synchronized boolean contains(String folder, ResourceLocation tag, ResourceLocation entry) {
		return TAGS.computeIfAbsent(folder, TagLoader::load).getOrDefault(tag, Set.of()).contains(entry);
	}

	private static Map<ResourceLocation, Set<ResourceLocation>> load(String folder) {
		Map<ResourceLocation, Set<ResourceLocation>> tags = new HashMap<>();
		for (String file : ModScan.resourcesUnder("data/")) {
			String[] parts = file.split("/", 4);
			String prefix = "tags/" + folder + "/";
			if (parts.length < 4 || !(parts[2] + "/" + parts[3]).startsWith(prefix) || !file.endsWith(".json"))
				continue;
			String name = (parts[2] + "/" + parts[3]).substring(prefix.length()).replace(".json", "");
			try (Reader reader = new InputStreamReader(ModScan.open(file), StandardCharsets.UTF_8)) {
				Set<ResourceLocation> values = tags.computeIfAbsent(new ResourceLocation(parts[1], name), k -> new HashSet<>());
				for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values"))
					values.add(new ResourceLocation(value.getAsString()));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return tags;
	}
}
