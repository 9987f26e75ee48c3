/*
 * Creates the relics_in_chaos deferred registers for recipe serializers and recipe types, and puts
 * the EonInfusionRecipe singletons under eon_infusion in each. Both RegistryObjects resolve only
 * after their registers are attached to the mod event bus and registration has run; calling get()
 * earlier fails.
 */
package net.mcreator.relicsinchaos.init;

import net.mcreator.relicsinchaos.jei_recipes.EonInfusionRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RelicsInChaosModRecipeTypes {
	public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "relics_in_chaos");
	public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, "relics_in_chaos");
	public static final RegistryObject<RecipeSerializer<EonInfusionRecipe>> EON_INFUSION_SERIALIZER = SERIALIZERS.register("eon_infusion", () -> EonInfusionRecipe.Serializer.INSTANCE);
	public static final RegistryObject<RecipeType<EonInfusionRecipe>> EON_INFUSION = RECIPE_TYPES.register("eon_infusion", () -> EonInfusionRecipe.Type.INSTANCE);
}
