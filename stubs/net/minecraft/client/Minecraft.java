// Stand-in for the Minecraft client: its level (filled with client copies of the players), local player, screen and player list.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	@Nullable
	public ClientLevel f_91073_;
	@Nullable
	public LocalPlayer f_91074_;
	@Nullable
	public Screen f_91080_;
	private final ClientPacketListener connection = new ClientPacketListener();

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	@Nullable
	public ClientPacketListener m_91403_() {
		// The real client gives null when there is no local player; this stub gives null only when
		// there is no level.
		return f_91073_ == null ? null : connection;
	}

	public void m_91152_(@Nullable Screen screen) {
		this.f_91080_ = screen;
	}

	// the client joins a world: a new level, no player or screen yet
	public void joinWorld(ClientLevel level) {
		f_91073_ = level;
		f_91074_ = null;
		f_91080_ = null;
	}

	// the game renderer asks mods for the field of view through ViewportEvent.ComputeFov, seen from the local player
	public double computeFov(double fov, float partialTick) {
		ViewportEvent.ComputeFov event = new ViewportEvent.ComputeFov(new Camera(f_91074_), partialTick, fov);
		MinecraftForge.EVENT_BUS.post(event);
		return event.getFOV();
	}
}
