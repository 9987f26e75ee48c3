// Stand-in for Minecraft's Items: the vanilla items the mod names. The two the echo portal asks for are uncertain, so they are named by their field.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Items {
	public static final Map<ResourceLocation, Item> VANILLA = new LinkedHashMap<>();
	public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
	public static final Item f_42523_ = register("f_42523_", new Item(new Item.Properties())); // (?)
	public static final Item f_42388_ = register("f_42388_", new Item(new Item.Properties().m_41503_(1561))); // (?)

	private static Item register(String name, Item item) {
		VANILLA.put(new ResourceLocation(name), item);
		return item;
	}
}
