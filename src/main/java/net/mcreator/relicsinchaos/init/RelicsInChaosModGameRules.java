/*
 * Declares one boolean game rule, echoingPedestalDebugDisplay, in the MISC category, created with
 * the value false.
 */
package net.mcreator.relicsinchaos.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RelicsInChaosModGameRules {
	/**
	 * Worlds store the rule under this string, so renaming it loses saved settings.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> ECHOING_PEDESTAL_DEBUG_DISPLAY = GameRules.m_46189_("echoingPedestalDebugDisplay", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(false));
}
