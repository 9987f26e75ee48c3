/*
 * Connects the mod's Eon Infusion recipes to JEI. The @JeiPlugin annotation lets JEI find the
 * class, and JEI then calls the overridden hooks. registerCategories adds the display category,
 * registerRecipes fills it from the game's RecipeManager, and registerRecipeCatalysts shows the
 * echoing pedestal as its station. The static EonInfusion_Type ties the three together.
 */
package net.mcreator.relicsinchaos.init;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.mcreator.relicsinchaos.jei_recipes.EonInfusionRecipe;
import net.mcreator.relicsinchaos.jei_recipes.EonInfusionRecipeCategory;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;

@JeiPlugin
public class RelicsInChaosModJeiPlugin implements IModPlugin {

	/**
	 * Recipes and the catalyst attach to whichever category carries this type's UID, so it must
	 * match the UID the category itself reports.
	 */
	public static RecipeType<EonInfusionRecipe> EonInfusion_Type = new RecipeType<>(EonInfusionRecipeCategory.UID, EonInfusionRecipe.class);

	@Override
	public ResourceLocation getPluginUid() {
		return new ResourceLocation("relics_in_chaos:jei_plugin");
	}

	@Override
	public void registerCategories(IRecipeCategoryRegistration registration) {
		List<IRecipeCategory<?>> categories = new ArrayList<>();
		categories.add(new EonInfusionRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
		registration.addRecipeCategories(categories.toArray(new IRecipeCategory[0]));
	}

	@Override
	public void registerRecipes(IRecipeRegistration registration) {
		// requireNonNull throws NullPointerException if the field read from the client instance is
		// null, so collection only succeeds while that field is set.
		RecipeManager rManager = Objects.requireNonNull(Minecraft.m_91087_().f_91073_).m_7465_();
		// Only recipes of the mod's own Type.INSTANCE are collected; an empty list just leaves the
		// category without entries.
		List<EonInfusionRecipe> EonInfusionRecipes = rManager.m_44013_(EonInfusionRecipe.Type.INSTANCE);
		registration.addRecipes(EonInfusion_Type, EonInfusionRecipes);
	}

	@Override
	public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
		registration.addRecipeCatalyst(new ItemStack(RelicsInChaosModBlocks.ECHOING_PEDESTAL.get().m_5456_()), EonInfusion_Type);
	}
}
