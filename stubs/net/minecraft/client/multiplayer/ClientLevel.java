// Stand-in for Minecraft's ClientLevel: the client side's copy of the world (a run fills it with client players).
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.player.RemotePlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	private final RecipeManager recipeManager;

	public ClientLevel(RecipeManager recipeManager) {
		super(true);
		this.recipeManager = recipeManager;
	}

	@Override
	public MinecraftServer m_7654_() {
		return null;
	}

	@Override
	public RecipeManager m_7465_() {
		return recipeManager;
	}

	// the client learns of a player: the first one is the local player, the others remote ones; they keep the server player's id
	public AbstractClientPlayer addPlayer(ServerPlayer serverPlayer) {
		Minecraft minecraft = Minecraft.m_91087_();
		AbstractClientPlayer player = minecraft.f_91074_ == null ? new LocalPlayer(this, serverPlayer.m_36316_()) : new RemotePlayer(this, serverPlayer.m_36316_());
		player.m_20234_(serverPlayer.m_19879_());
		player.m_7678_(serverPlayer.m_20185_(), serverPlayer.m_20186_(), serverPlayer.m_20189_(), serverPlayer.m_146908_(), serverPlayer.m_146909_());
		m_7967_(player);
		if (player instanceof LocalPlayer local)
			minecraft.f_91074_ = local;
		return player;
	}
}
