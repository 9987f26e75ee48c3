// Stand-in for Minecraft's ParticleTypes: the vanilla particle types the mod sends. Ids marked (?) are uncertain, so they are named by their field.
package net.minecraft.core.particles;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
	public static final Map<ResourceLocation, ParticleType<?>> VANILLA = new LinkedHashMap<>();
	public static final ParticleType<BlockParticleOption> f_123794_ = register("block", new ParticleType<>(false));
	public static final ParticleType<DustParticleOptions> f_123811_ = register("dust", new ParticleType<>(false));
	public static final SimpleParticleType f_123759_ = register("f_123759_", new SimpleParticleType(false)); // (?)
	public static final SimpleParticleType f_123796_ = register("f_123796_", new SimpleParticleType(false)); // (?)
	public static final SimpleParticleType f_123808_ = register("f_123808_", new SimpleParticleType(false)); // (?)
	public static final SimpleParticleType f_235898_ = register("sculk_soul", new SimpleParticleType(false));
	public static final SimpleParticleType f_235900_ = register("sculk_charge_pop", new SimpleParticleType(true));
	public static final SimpleParticleType f_235902_ = register("sonic_boom", new SimpleParticleType(true));

	private static <T extends ParticleType<?>> T register(String name, T type) {
		VANILLA.put(new ResourceLocation(name), type);
		return type;
	}
}
