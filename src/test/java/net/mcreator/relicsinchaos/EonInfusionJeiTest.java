/*
 * Follows the eon infusion recipe shipped with the mod through several stages. It loads the recipe
 * from the server's recipe manager and sends it through a write and read with its registered
 * serializer. It then finds it in its JEI category, with that category's catalysts, recipe list
 * and slot layout. At each stage the same ordered inputs are compared: three rewidium ingots, then
 * an evergrowing gem. The output must stay a single evergrowing blade.
 */
package net.mcreator.relicsinchaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;

import org.junit.jupiter.api.Test;

import io.netty.buffer.Unpooled;
import mezz.jei.api.JeiHost;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.mcreator.relicsinchaos.init.RelicsInChaosModItems;
import net.mcreator.relicsinchaos.init.RelicsInChaosModRecipeTypes;
import net.mcreator.relicsinchaos.jei_recipes.EonInfusionRecipe;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.ForgeRegistries;

class EonInfusionJeiTest {
	private static List<Item> inputs(EonInfusionRecipe recipe) {
		// Maps each ingredient to the item of the first stack in its array, keeping ingredient
		// order, so the order of inputs matters in the comparisons.
		return recipe.m_7527_().stream().map(i -> i.m_43908_()[0].m_41720_()).toList();
	}

	@Test
	@SuppressWarnings("unchecked")
	void theShippedEonInfusionRecipeIsLoadedSentAndShownInJei() {
		GameFixture game = new GameFixture();
		ResourceLocation id = new ResourceLocation("relics_in_chaos:evergrowing_blade_eon_infusion");
		// Finds the recipe by id among all eon infusion recipes, and fails if none has that id.
		EonInfusionRecipe recipe = game.server.m_129894_().m_44013_(RelicsInChaosModRecipeTypes.EON_INFUSION.get()).stream().filter(r -> r.m_6423_().equals(id)).findFirst().orElseThrow();
		List<Item> inputs = List.of(RelicsInChaosModItems.REWIDIUM_INGOT.get(), RelicsInChaosModItems.REWIDIUM_INGOT.get(), RelicsInChaosModItems.REWIDIUM_INGOT.get(), RelicsInChaosModItems.EVERGROWING_GEM.get());
		assertEquals(inputs, inputs(recipe));
		assertEquals(RelicsInChaosModItems.EVERGROWING_BLADE.get(), recipe.m_8043_(null).m_41720_());
		assertFalse(recipe.m_5818_(new SimpleContainer(), game.level));
		RecipeSerializer<EonInfusionRecipe> serializer = (RecipeSerializer<EonInfusionRecipe>) ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation("relics_in_chaos:eon_infusion"));
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		// Writing and then reading the same buffer mirrors sending the recipe to a client. The
		// copy must keep the inputs, the result and a count of 1.
		serializer.m_6178_(buffer, recipe);
		EonInfusionRecipe received = serializer.m_8005_(id, buffer);
		assertEquals(inputs, inputs(received));
		assertEquals(RelicsInChaosModItems.EVERGROWING_BLADE.get(), received.m_8043_(null).m_41720_());
		assertEquals(1, received.m_8043_(null).m_41613_());

		// The host supplies the registered categories, catalysts, recipes and layouts that the
		// assertions below query.
		JeiHost jei = JeiHost.load();
		IRecipeCategory<EonInfusionRecipe> category = (IRecipeCategory<EonInfusionRecipe>) jei.categories().stream()
				.filter(c -> c.getRecipeType().getUid().equals(new ResourceLocation("relics_in_chaos:eon_infusion"))).findFirst().orElseThrow();
		assertEquals("Eon Infusion", category.getTitle().getString());
		// The category background is 125 wide and 88 high.
		assertEquals(List.of(125, 88), List.of(category.getBackground().getWidth(), category.getBackground().getHeight()));
		Item pedestal = RelicsInChaosModItems.ECHOING_PEDESTAL.get();
		assertEquals(pedestal, ((ItemStack) ((JeiHost.Drawable) category.getIcon()).ingredient()).m_41720_());
		assertEquals(List.of(pedestal), jei.catalysts(category.getRecipeType()).stream().map(ItemStack::m_41720_).toList());
		assertEquals(List.of(recipe), jei.recipes(category.getRecipeType()));
		List<JeiHost.Slot> slots = jei.layout(category.getRecipeType(), recipe).slots();
		// Slot order follows ingredient order: the first four slots hold the recipe's four
		// ingredients in turn, and the fifth is the blade output.
		assertEquals(List.of("INPUT 18 38", "INPUT 92 38", "INPUT 55 43", "INPUT 55 10", "OUTPUT 5 5"), slots.stream().map(s -> s.role() + " " + s.x() + " " + s.y()).toList());
		assertEquals(recipe.m_7527_(), slots.stream().limit(4).map(s -> s.ingredients().get(0)).toList());
		assertEquals(RelicsInChaosModItems.EVERGROWING_BLADE.get(), slots.get(4).itemStacks().get(0).m_41720_());
	}
}
