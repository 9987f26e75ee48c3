// Stand-in for Minecraft's AbstractClientPlayer: a player as the client sees it.
package net.minecraft.client.player;

import javax.annotation.Nullable;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * Item, effect and item-use queries go to the running server's entity with this id when there is
 * one, and otherwise to the inherited values; the game's class answers them from its own synced
 * state.
 */
public abstract class AbstractClientPlayer extends Player {
	protected AbstractClientPlayer(ClientLevel level, GameProfile profile) {
		super(level, profile);
	}

	private GameType gameMode() {
		PlayerInfo info = Minecraft.m_91087_().m_91403_() == null ? null : Minecraft.m_91087_().m_91403_().m_104949_(m_20148_());
		return info == null ? GameType.SURVIVAL : info.m_105325_();
	}

	// the server sends a player's held items, effects and item use to the client; the stand-in's copy reads them from the server's player
	@Nullable
	private Player onServer() {
		return ServerLifecycleHooks.getCurrentServer() != null && ServerLifecycleHooks.getCurrentServer().m_129783_().m_6815_(m_19879_()) instanceof Player player ? player : null;
	}

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return onServer() != null ? onServer().m_6844_(slot) : super.m_6844_(slot);
	}

	@Override
	public ItemStack m_21211_() {
		return onServer() != null ? onServer().m_21211_() : super.m_21211_();
	}

	@Override
	public int m_21252_() {
		return onServer() != null ? onServer().m_21252_() : super.m_21252_();
	}

	@Override
	public boolean m_21023_(MobEffect effect) {
		return onServer() != null ? onServer().m_21023_(effect) : super.m_21023_(effect);
	}

	@Override
	@Nullable
	public MobEffectInstance m_21124_(MobEffect effect) {
		return onServer() != null ? onServer().m_21124_(effect) : super.m_21124_(effect);
	}

	@Override
	public boolean m_7500_() {
		return gameMode() == GameType.CREATIVE;
	}

	@Override
	public boolean m_5833_() {
		return gameMode() == GameType.SPECTATOR;
	}
}
