// Stand-in for Minecraft's Ingredient: the item stacks a recipe slot accepts (item entries; tags are not loaded by the stand-in).
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import javax.annotation.Nullable;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient implements Predicate<ItemStack> {
	public static final Ingredient f_43901_ = new Ingredient(List.of());
	private final List<ItemStack> items;

	private Ingredient(List<ItemStack> items) {
		this.items = List.copyOf(items);
	}

	public ItemStack[] m_43908_() {
		return items.toArray(new ItemStack[0]);
	}

	@Override
	public boolean test(@Nullable ItemStack stack) {
		// An empty ingredient here matches no stack, not even an empty one, unlike Minecraft,
		// where an empty ingredient accepts an empty stack.
		return stack != null && items.stream().anyMatch(s -> s.m_41720_() == stack.m_41720_());
	}

	public static Ingredient m_43917_(@Nullable JsonElement json) {
		if (json == null || json.isJsonNull())
			throw new JsonSyntaxException("Item cannot be null");
		List<ItemStack> stacks = new ArrayList<>();
		if (json.isJsonArray())
			json.getAsJsonArray().forEach(e -> stacks.addAll(m_43917_(e).items));
		else
			stacks.add(new ItemStack(item(json.getAsJsonObject())));
		return new Ingredient(stacks);
	}

	private static Item item(JsonObject json) {
		ResourceLocation id = new ResourceLocation(GsonHelper.m_13906_(json, "item"));
		Item item = ForgeRegistries.ITEMS.getValue(id);
		if (item == null)
			throw new JsonSyntaxException("Unknown item '" + id + "'");
		return item;
	}

	public void m_43923_(FriendlyByteBuf buf) {
		buf.m_130130_(items.size());
		items.forEach(buf::m_130055_);
	}

	public static Ingredient m_43940_(FriendlyByteBuf buf) {
		List<ItemStack> stacks = new ArrayList<>();
		for (int i = buf.m_130242_(); i > 0; i--)
			stacks.add(buf.m_130267_());
		return new Ingredient(stacks);
	}
}
