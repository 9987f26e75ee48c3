// Stand-in for Minecraft's Connection: a player's link to its client (a remote one here, not a memory connection).
package net.minecraft.network;

public class Connection {
	public boolean m_129537_() {
		return false;
	}

	public boolean m_129536_() {
		return true;
	}
}
