/*
 * Tests that releasing a fully charged Evergrowing Blade plays a cut animation on the client's
 * player animation layer, and that the side of the cut follows the hand used and the player's main
 * arm.
 */
package net.mcreator.relicsinchaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;

import net.mcreator.relicsinchaos.init.RelicsInChaosModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemStack;

class BladeAnimationTest {
	/**
	 * The client's copy of the player, found in the client level by the server entity's id.
	 */
	private static AbstractClientPlayer client(ServerPlayer player) {
		return (AbstractClientPlayer) Minecraft.m_91087_().f_91073_.m_6815_(player.m_19879_());
	}

	// the animation playing on the player's layer, if any
	private static String playing(AbstractClientPlayer player) {
		ModifierLayer<?> layer = (ModifierLayer<?>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("relics_in_chaos", "player_animation"));
		// Gives the animation's name only when the layer holds an active keyframe animation,
		// otherwise null.
		return layer.getAnimation() instanceof KeyframeAnimationPlayer animation && animation.isActive() ? animation.getData().name : null;
	}

	// a new player charges the blade in that hand for that many ticks and releases it; the animation its client then plays
	private static String cut(GameFixture game, InteractionHand hand, HumanoidArm arm, int ticks) {
		// Each call makes a new player, so one cut's animation cannot show up in the next check.
		ServerPlayer player = game.player(0, 0, 0);
		player.m_36163_(arm);
		player.m_21008_(hand, new ItemStack(RelicsInChaosModItems.EVERGROWING_BLADE.get()));
		player.useItem(hand);
		game.server.tick(ticks);
		player.m_21253_();
		return playing(client(player));
	}

	@Test
	void releasingAChargedBladePlaysTheCutOnTheClient() {
		GameFixture game = new GameFixture();
		assertEquals("eb_cut_right", cut(game, InteractionHand.MAIN_HAND, HumanoidArm.RIGHT, 20));
	}

	@Test
	void theCutFollowsTheHandAndNeedsAFullCharge() {
		GameFixture game = new GameFixture();
		// 19 ticks is one short of a full charge, so nothing plays; the off hand of a right-armed
		// player and the main hand of a left-armed one both give the left cut.
		assertNull(cut(game, InteractionHand.MAIN_HAND, HumanoidArm.RIGHT, 19));
		assertEquals("eb_cut_left", cut(game, InteractionHand.OFF_HAND, HumanoidArm.RIGHT, 20));
		assertEquals("eb_cut_left", cut(game, InteractionHand.MAIN_HAND, HumanoidArm.LEFT, 20));
	}

	@Test
	void onTheClientTheReleasePlaysTheCutDirectly() {
		GameFixture game = new GameFixture();
		ServerPlayer player = game.player(0, 0, 0);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(RelicsInChaosModItems.EVERGROWING_BLADE.get()));
		player.useItem(InteractionHand.MAIN_HAND);
		game.server.tick(20);
		AbstractClientPlayer client = client(player);
		client.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(RelicsInChaosModItems.EVERGROWING_BLADE.get()));
		// Use starts on the client copy alone; nothing plays before release, and releasing there
		// plays the cut directly on the client.
		client.m_6672_(InteractionHand.MAIN_HAND);
		assertNull(playing(client));
		client.m_21253_();
		assertEquals("eb_cut_right", playing(client));
	}
}
