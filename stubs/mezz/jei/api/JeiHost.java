// Stand-in for the JEI runtime: loads @JeiPlugin plugins with recording registrations and lays out recipes.
package mezz.jei.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.fml.loading.ModScan;

public final class JeiHost {
	private final List<IModPlugin> plugins = new ArrayList<>();
	private final List<IRecipeCategory<?>> categories = new ArrayList<>();
	private final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
	private final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();
	private final IGuiHelper guiHelper = new IGuiHelper() {
		@Override
		public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
			return new Drawable(texture, u, v, width, height, null, null);
		}

		@Override
		public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
			return new Drawable(null, 0, 0, 16, 16, type, ingredient);
		}
	};

	/** Instantiates every @JeiPlugin class found by ModScan, then runs registerCategories, registerRecipes and registerRecipeCatalysts on all of them, in that order. */
	public static JeiHost load() {
		JeiHost host = new JeiHost();
		for (Class<?> type : ModScan.classesAnnotatedWith(JeiPlugin.class)) {
			try {
				host.plugins.add((IModPlugin) type.getDeclaredConstructor().newInstance());
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Cannot create JEI plugin " + type.getName(), e);
			}
		}
		IRecipeCategoryRegistration categoryRegistration = new IRecipeCategoryRegistration() {
			@Override
			public void addRecipeCategories(IRecipeCategory<?>... added) {
				host.categories.addAll(Arrays.asList(added));
			}

			@Override
			public IJeiHelpers getJeiHelpers() {
				return () -> host.guiHelper;
			}
		};
		IRecipeRegistration recipeRegistration = new IRecipeRegistration() {
			@Override
			public <T> void addRecipes(RecipeType<T> recipeType, List<T> added) {
				host.recipes.computeIfAbsent(recipeType, k -> new ArrayList<>()).addAll(added);
			}
		};
		IRecipeCatalystRegistration catalystRegistration = (stack, types) -> {
			for (RecipeType<?> type : types)
				host.catalysts.computeIfAbsent(type, k -> new ArrayList<>()).add(stack);
		};
		host.plugins.forEach(p -> p.registerCategories(categoryRegistration));
		host.plugins.forEach(p -> p.registerRecipes(recipeRegistration));
		host.plugins.forEach(p -> p.registerRecipeCatalysts(catalystRegistration));
		return host;
	}

	public List<IRecipeCategory<?>> categories() {
		return Collections.unmodifiableList(categories);
	}

	@SuppressWarnings("unchecked")
	@Nullable
	public <T> IRecipeCategory<T> category(RecipeType<T> type) {
		for (IRecipeCategory<?> category : categories)
			if (category.getRecipeType().equals(type))
				return (IRecipeCategory<T>) category;
		return null;
	}

	/** The recipes added for a recipe type (empty when none). */
	@SuppressWarnings("unchecked")
	public <T> List<T> recipes(RecipeType<T> type) {
		return (List<T>) Collections.unmodifiableList(recipes.getOrDefault(type, List.of()));
	}

	/** The catalyst stacks added for a recipe type (empty when none). */
	public List<ItemStack> catalysts(RecipeType<?> type) {
		return Collections.unmodifiableList(catalysts.getOrDefault(type, List.of()));
	}

	/** Lays out one recipe with the category registered for its type (empty focus group) and returns the recorded layout. */
	public <T> Layout layout(RecipeType<T> type, T recipe) {
		IRecipeCategory<T> category = category(type);
		if (category == null)
			throw new IllegalArgumentException("No JEI category for " + type);
		Layout layout = new Layout();
		category.setRecipe(layout, recipe, () -> true);
		return layout;
	}

	/** Recording IRecipeLayoutBuilder: slots() in the order they were added. */
	public static final class Layout implements IRecipeLayoutBuilder {
		private final List<Slot> slots = new ArrayList<>();

		@Override
		public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
			Slot slot = new Slot(role, x, y);
			slots.add(slot);
			return slot;
		}

		public List<Slot> slots() {
			return Collections.unmodifiableList(slots);
		}
	}

	/** Recording slot: role, x, y, the Ingredients and the ItemStacks given to it, in order. */
	public record Slot(RecipeIngredientRole role, int x, int y, List<Ingredient> ingredients, List<ItemStack> itemStacks) implements IRecipeSlotBuilder {
		Slot(RecipeIngredientRole role, int x, int y) {
			this(role, x, y, new ArrayList<>(), new ArrayList<>());
		}

		@Override
		public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
			ingredients.add(ingredient);
			return this;
		}

		@Override
		public IRecipeSlotBuilder addItemStack(ItemStack itemStack) {
			itemStacks.add(itemStack);
			return this;
		}
	}

	/** A drawable: either a texture region (texture, u, v, width, height) or an ingredient icon (16x16, ingredientType, ingredient). */
	public record Drawable(@Nullable ResourceLocation texture, int u, int v, int width, int height, @Nullable IIngredientType<?> ingredientType, @Nullable Object ingredient) implements IDrawable {
		@Override
		public int getWidth() {
			return width;
		}

		@Override
		public int getHeight() {
			return height;
		}
	}
}
