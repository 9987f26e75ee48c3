/*
 * Presents eon infusion recipes as a JEI category: a 125 by 88 region of the pedestal screen
 * texture as background, an echoing pedestal item as icon, and four input slots plus one output
 * slot laid out per recipe. The recipe type comes from the mod's JEI plugin. setRecipe reads the
 * recipe's ingredient list by fixed index, so it relies on the four-slot order that the recipe's
 * JSON reader produces.
 */
package net.mcreator.relicsinchaos.jei_recipes;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.mcreator.relicsinchaos.init.RelicsInChaosModBlocks;
import net.mcreator.relicsinchaos.init.RelicsInChaosModJeiPlugin;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class EonInfusionRecipeCategory implements IRecipeCategory<EonInfusionRecipe>
{

    /**
     * Uses the same namespace and path as the recipe serializer's ID.
     */
    public static final ResourceLocation UID = new ResourceLocation("relics_in_chaos", "eon_infusion");
    public static final ResourceLocation TEXTURE = new ResourceLocation("relics_in_chaos",
            "textures/screens/echoing_pedestal_jei_gui.png");

    private final IDrawable background;
    private final IDrawable icon;

    public EonInfusionRecipeCategory(IGuiHelper helper) {
        // Cuts the top-left 125 by 88 pixels of TEXTURE; the slot coordinates in setRecipe are
        // measured from this region.
        this.background = helper.createDrawable(TEXTURE, 0, 0, 125, 88);

        // The icon is drawn as an item stack of the echoing pedestal block's item.
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(RelicsInChaosModBlocks.ECHOING_PEDESTAL.get().m_5456_()));
    }

    @Override
    public RecipeType<EonInfusionRecipe> getRecipeType() {
        return RelicsInChaosModJeiPlugin.EonInfusion_Type;
    }

    @Override
    public Component getTitle() {
        return Component.m_237113_("Eon Infusion");
    }

    @Override
    public IDrawable getBackground() {
        return this.background;
    }

    @Override
    public IDrawable getIcon() {
        return this.icon;
    }

    /**
     * Needs at least four ingredients, because indices 0 to 3 are read directly; any entries past
     * the fourth are not shown.
     */
    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, EonInfusionRecipe recipe, IFocusGroup focuses) {
        // Slot positions are relative to the top-left corner of the background.
        builder.addSlot(RecipeIngredientRole.INPUT, 18, 38).addIngredients(recipe.m_7527_().get(0)); // fuel 1
        builder.addSlot(RecipeIngredientRole.INPUT, 92, 38).addIngredients(recipe.m_7527_().get(1)); // fuel 2
        builder.addSlot(RecipeIngredientRole.INPUT, 55, 43).addIngredients(recipe.m_7527_().get(2)); // fuel 3
        builder.addSlot(RecipeIngredientRole.INPUT, 55, 10).addIngredients(recipe.m_7527_().get(3)); // The main input.

        // m_8043_ is passed null here; the recipe never reads that argument.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 5, 5).addItemStack(recipe.m_8043_(null)); // Top-left output
    }
}
