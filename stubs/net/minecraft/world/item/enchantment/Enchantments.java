// Stand-in for Minecraft's Enchantments: those the mod names (f_44958_'s vanilla entry is uncertain, so it is named by its field).
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Enchantments {
	public static final Map<ResourceLocation, Enchantment> VANILLA = new LinkedHashMap<>();
	public static final Enchantment f_44977_ = register("sharpness");
	public static final Enchantment f_44978_ = register("smite");
	public static final Enchantment f_44979_ = register("bane_of_arthropods");
	public static final Enchantment f_44980_ = register("knockback");
	public static final Enchantment f_44981_ = register("fire_aspect");
	public static final Enchantment f_44982_ = register("looting");
	public static final Enchantment f_44983_ = register("sweeping");
	public static final Enchantment f_44958_ = register("f_44958_"); // (?)

	/**
	 * Builds a bare Enchantment, without the rarity, category and slots Minecraft's constructors
	 * take.
	 */
	private static Enchantment register(String name) {
		Enchantment enchantment = new Enchantment();
		VANILLA.put(new ResourceLocation(name), enchantment);
		return enchantment;
	}
}
