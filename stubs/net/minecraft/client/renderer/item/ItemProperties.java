// Stand-in for net.minecraft.client.renderer.item.ItemProperties: static registry of per-item model properties.
package net.minecraft.client.renderer.item;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemProperties {
	private static final Map<Item, Map<ResourceLocation, ItemPropertyFunction>> PROPERTIES = new LinkedHashMap<>();

	public static synchronized void register(Item item, ResourceLocation name, ClampedItemPropertyFunction property) {
		PROPERTIES.computeIfAbsent(item, k -> new LinkedHashMap<>()).put(name, property);
	}

	@Nullable
	public static synchronized ItemPropertyFunction m_117829_(Item item, ResourceLocation name) {
		// Only per-item properties are searched here. Minecraft first checks properties shared by
		// all items, such as damaged.
		Map<ResourceLocation, ItemPropertyFunction> map = PROPERTIES.get(item);
		return map == null ? null : map.get(name);
	}

	/** Every registered property, per item (read-only view). */
	public static Map<Item, Map<ResourceLocation, ItemPropertyFunction>> registered() {
		return Collections.unmodifiableMap(PROPERTIES);
	}
}
