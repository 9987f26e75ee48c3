/*
 * Holds the mod's block registry under the relics_in_chaos namespace with one entry, the echoing
 * pedestal.
 */
package net.mcreator.relicsinchaos.init;

import net.mcreator.relicsinchaos.block.EchoingPedestalBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RelicsInChaosModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "relics_in_chaos");
	/**
	 * The supplier delays building EchoingPedestalBlock until Forge fires the block registry
	 * event, so get() only resolves after that event.
	 */
	public static final RegistryObject<Block> ECHOING_PEDESTAL = REGISTRY.register("echoing_pedestal", () -> new EchoingPedestalBlock());
}
