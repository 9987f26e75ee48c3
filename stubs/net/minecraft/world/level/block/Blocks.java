// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Map<ResourceLocation, Block> VANILLA = new LinkedHashMap<>();
	public static final Block f_50016_ = register("air", BlockBehaviour.Properties.m_284310_().m_60955_());
	public static final Block f_50330_ = register("redstone_block", BlockBehaviour.Properties.m_284310_().m_60913_(5.0F, 6.0F));
	public static final Block f_220863_ = register("sculk", BlockBehaviour.Properties.m_284310_().m_60913_(0.2F, 0.2F));

	/**
	 * Plain Blocks here; Minecraft's are AirBlock, PoweredBlock and SculkBlock.
	 */
	private static Block register(String name, BlockBehaviour.Properties properties) {
		Block block = new Block(properties);
		VANILLA.put(new ResourceLocation(name), block);
		return block;
	}
}
