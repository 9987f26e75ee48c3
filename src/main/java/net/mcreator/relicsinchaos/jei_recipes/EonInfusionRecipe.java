/*
 * Defines a four-ingredient recipe with one output item, plus its recipe type singleton and a
 * serializer that builds it from JSON and moves it over the network. The JSON reader always fills
 * exactly four ingredient slots. The network reader takes whatever count the writer put first.
 * Both readers end in the same constructor. The matching method returns false on every path, so
 * the recipe is only read for its ingredients and output, as the category that displays it does.
 */
package net.mcreator.relicsinchaos.jei_recipes;

import com.google.gson.JsonObject;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

public class EonInfusionRecipe implements Recipe<SimpleContainer>
{
    private final ResourceLocation id;
    private final ItemStack output;
    private final NonNullList<Ingredient> recipeItems;

    public EonInfusionRecipe(ResourceLocation id, ItemStack output, 
                            NonNullList<Ingredient> recipeItems) {
        this.id = id;
        this.output = output;
        this.recipeItems = recipeItems;
    }

    /**
     * Returns false on both branches, so no container ever matches this recipe, whatever it holds.
     */
    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        if(pLevel.m_5776_()) {
            return false;
        }
       
        return false;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return recipeItems;
    }

    @Override
    public ItemStack m_5874_(SimpleContainer pContainer, RegistryAccess access) {
        return output;
    }
    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        return true;
    }
    @Override
    public ItemStack m_8043_(RegistryAccess access) {
        return output.m_41777_();
    }
    @Override
    public ResourceLocation m_6423_() {
        return id;
    }
    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }
    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }


    public static class Type implements RecipeType<EonInfusionRecipe> {
        // Singleton
        private Type() {}
        public static final Type INSTANCE = new Type();
        public static final String ID = "eon_infusion";
    }

    public static class Serializer implements RecipeSerializer<EonInfusionRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID = new ResourceLocation("relics_in_chaos", "eon_infusion");
        
        @Override
        public EonInfusionRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pSerializedRecipe) {
            // Reads the "output" and "ingredients" members of the recipe JSON; the ingredients
            // array must hold at least four entries.
            final var output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pSerializedRecipe, "output"));
            final var ingredients = GsonHelper.m_13933_(pSerializedRecipe, "ingredients");
            // Four slots are prefilled with Ingredient.f_43901_, and their order carries meaning
            // for the category: indices 0 to 2 are fuels and 3 is the main input.
            final var inputs = NonNullList.m_122780_(4, Ingredient.f_43901_);


            // Only the first four array entries are used and extra entries are ignored; an array
            // shorter than four makes ingredients.get(i) throw an IndexOutOfBoundsException.
            for(int i=0; i<inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }


            return new EonInfusionRecipe(pRecipeId, output, inputs);
        }

        @Override
        public @Nullable EonInfusionRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {


            // Reads the count that m_6178_ wrote first, then that many ingredients, then the
            // output stack; this order must mirror the writer exactly.
            final var inputs = NonNullList.m_122780_(buf.readInt(), Ingredient.f_43901_);
            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(buf));
            }
            final var output = buf.m_130267_();


            return new EonInfusionRecipe(id, output, inputs);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, EonInfusionRecipe recipe) 
        {
            // Writes the count first so the reader can size its list, which lets ingredient lists
            // of any length cross the network, not only four.
            buf.writeInt(recipe.m_7527_().size());


            for(Ingredient ing : recipe.m_7527_()) {
                ing.m_43923_(buf);
            }


            // The output goes last, taken through m_8043_ with a null access argument, which this
            // class never reads.
            buf.writeItemStack(recipe.m_8043_(null), false);
        }
    }
}
