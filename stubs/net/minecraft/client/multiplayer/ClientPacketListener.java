// Stand-in for Minecraft's ClientPacketListener: the client's player list, read from the server of this process.
package net.minecraft.client.multiplayer;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.server.ServerLifecycleHooks;

public class ClientPacketListener {
	@Nullable
	public PlayerInfo m_104949_(UUID id) {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		if (server == null)
			return null;
		return server.getPlayers().stream().filter(p -> p.m_20148_().equals(id)).findFirst().map(p -> new PlayerInfo(p.f_8941_.m_9290_())).orElse(null);
	}
}
