/*
 * Registers five simple particle types in a DeferredRegister under relics_in_chaos: three
 * evergrowing sweep sizes and two slash variants.
 */
package net.mcreator.relicsinchaos.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RelicsInChaosModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "relics_in_chaos");
	/**
	 * Passing true sets the type's override-limiter flag, which lets the particle show even when
	 * the client's particle setting would limit it; every type here passes the same flag.
	 * SimpleParticleType carries no extra data, so spawning needs only the type and a position.
	 */
	public static final RegistryObject<SimpleParticleType> EVERGROWING_SWEEP_SMALL = REGISTRY.register("evergrowing_sweep_small",
			() -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> EVERGROWING_SWEEP_BIG = REGISTRY.register("evergrowing_sweep_big",
			() -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> EVERGROWING_SWEEP_GIANT = REGISTRY.register("evergrowing_sweep_giant",
			() -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> DG_SLASH_1 = REGISTRY.register("dg_slash_1", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> DG_SLASH_2 = REGISTRY.register("dg_slash_2", () -> new SimpleParticleType(true));
}
