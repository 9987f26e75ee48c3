// Stand-in for Minecraft's Registry: a data-driven registry read through RegistryAccess.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, Holder.Reference<T>> entries = new LinkedHashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	public void register(ResourceLocation id, T value) {
		// A repeated id silently replaces the earlier entry, whereas the game's registries refuse
		// duplicate keys.
		entries.put(id, new Holder.Reference<>(ResourceKey.m_135785_(key, id), value));
	}

	public Holder.Reference<T> m_246971_(ResourceKey<T> entry) {
		Holder.Reference<T> holder = entries.get(entry.m_135782_());
		if (holder == null)
			throw new IllegalStateException("Missing key in " + key.m_135782_() + ": " + entry.m_135782_());
		return holder;
	}
}
