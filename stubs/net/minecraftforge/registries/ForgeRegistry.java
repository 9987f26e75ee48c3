// Stand-in for Forge's registry: names to values in registration order; optionally makes vanilla entries on first request.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import javax.annotation.Nullable;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.Maps;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private static final Map<ResourceKey<?>, ForgeRegistry<?>> BY_KEY = new LinkedHashMap<>();
	private final ResourceKey<Registry<V>> key;
	private final BiMap<ResourceLocation, V> entries = Maps.synchronizedBiMap(HashBiMap.create());
	private final Map<ResourceLocation, V> ordered = new LinkedHashMap<>();
	@Nullable
	private final Function<ResourceLocation, V> vanillaDefault;

	ForgeRegistry(String name, @Nullable Function<ResourceLocation, V> vanillaDefault) {
		this.key = ResourceKey.m_135788_(new ResourceLocation(name));
		this.vanillaDefault = vanillaDefault;
		BY_KEY.put(key, this);
	}

	@SuppressWarnings("unchecked")
	public static <T> ForgeRegistry<T> byKey(ResourceKey<? extends Registry<T>> key) {
		ForgeRegistry<T> registry = (ForgeRegistry<T>) BY_KEY.get(key);
		if (registry == null)
			throw new IllegalArgumentException("No registry " + key.m_135782_());
		return registry;
	}

	public static Collection<ForgeRegistry<?>> all() {
		return BY_KEY.values();
	}

	public synchronized void register(ResourceLocation name, V value) {
		// Registration stays open at any time here, while Forge refuses registrations once the
		// registry is frozen.
		if (entries.containsKey(name))
			throw new IllegalStateException("Duplicate registration " + name + " in " + key.m_135782_());
		entries.put(name, value);
		ordered.put(name, value);
	}

	@Override
	public synchronized V getValue(ResourceLocation name) {
		V value = entries.get(name);
		// An unknown minecraft name is made and registered on its first request here. Forge
		// returns the registry's default or null for a name never registered.
		if (value == null && vanillaDefault != null && name.m_135827_().equals("minecraft")) {
			value = vanillaDefault.apply(name);
			register(name, value);
		}
		return value;
	}

	@Override
	public ResourceLocation getKey(V value) {
		return entries.inverse().get(value);
	}

	@Override
	public boolean containsKey(ResourceLocation name) {
		return entries.containsKey(name);
	}

	@Override
	public synchronized Collection<V> getValues() {
		return java.util.List.copyOf(ordered.values());
	}
}
