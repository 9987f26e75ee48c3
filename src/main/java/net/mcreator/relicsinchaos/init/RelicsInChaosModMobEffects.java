/*
 * Registers the mod's six custom status effects in a DeferredRegister under relics_in_chaos. Each
 * supplier constructs its effect class only when the registry event fires, so get() on these
 * fields is valid only after registration. The string passed to register becomes the effect's
 * registry path, so renaming one changes that effect's id.
 */
package net.mcreator.relicsinchaos.init;

import net.mcreator.relicsinchaos.potion.BloodRushMobEffect;
import net.mcreator.relicsinchaos.potion.MagicMarkMobEffect;
import net.mcreator.relicsinchaos.potion.ScreenShakeMobEffect;
import net.mcreator.relicsinchaos.potion.StunnedMobEffect;
import net.mcreator.relicsinchaos.potion.TailwindMobEffect;
import net.mcreator.relicsinchaos.potion.VibrationMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RelicsInChaosModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "relics_in_chaos");
	/**
	 * One registered instance is shared by every entity that has the effect, so per-entity state
	 * cannot live in the effect object.
	 */
	public static final RegistryObject<MobEffect> BLOOD_RUSH = REGISTRY.register("blood_rush", () -> new BloodRushMobEffect());
	public static final RegistryObject<MobEffect> STUNNED = REGISTRY.register("stunned", () -> new StunnedMobEffect());
	public static final RegistryObject<MobEffect> VIBRATION = REGISTRY.register("vibration", () -> new VibrationMobEffect());
	public static final RegistryObject<MobEffect> SCREEN_SHAKE = REGISTRY.register("screen_shake", () -> new ScreenShakeMobEffect());
	public static final RegistryObject<MobEffect> TAILWIND = REGISTRY.register("tailwind", () -> new TailwindMobEffect());
	public static final RegistryObject<MobEffect> MAGIC_MARK = REGISTRY.register("magic_mark", () -> new MagicMarkMobEffect());
}
