// Stand-in for Minecraft's Connection: a player's link to its client (a remote one here, not a memory connection).
package net.minecraft.network;

import net.minecraft.server.level.ServerPlayer;

public class Connection {
	private final ServerPlayer player;
	private boolean connected = true;

	public Connection(ServerPlayer player) {
		this.player = player;
	}

	public ServerPlayer player() {
		return player;
	}

	public boolean m_129537_() {
		return false;
	}

	public boolean m_129536_() {
		return connected;
	}

	public void m_129507_() {
		connected = false;
	}
}
