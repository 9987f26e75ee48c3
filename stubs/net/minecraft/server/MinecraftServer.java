// Stand-in for Minecraft's integrated server: one overworld, its players and a tick in Minecraft's order
// (ServerTickEvent START, LevelTickEvent START, the level's tick, LevelTickEvent END, ServerTickEvent END). Host controls have plain names.
package net.minecraft.server;

import java.util.Map;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerConnectionListener;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MinecraftServer {
	private final Map<String, CompoundTag> worldFiles;
	private final RecipeManager recipeManager = RecipeManager.loadFromMods();
	private final Commands commands = new Commands();
	private final ServerConnectionListener connection = new ServerConnectionListener();
	private final ServerLevel overworld;
	private int tickCount;

	public MinecraftServer(Map<String, CompoundTag> worldFiles) {
		this.worldFiles = worldFiles;
		this.overworld = new ServerLevel(this, worldFiles);
		ServerLifecycleHooks.setCurrentServer(this);
	}

	public Map<String, CompoundTag> worldFiles() {
		return worldFiles;
	}

	public ServerLevel m_129783_() {
		return overworld;
	}

	public Commands m_129892_() {
		return commands;
	}

	public ServerConnectionListener m_129919_() {
		return connection;
	}

	public RecipeManager m_129894_() {
		return recipeManager;
	}

	public int m_129921_() {
		return tickCount;
	}

	public List<ServerPlayer> getPlayers() {
		return overworld.m_6907_();
	}

	// a player joins: it stands at the given spot of the overworld, with a connection and a copy in the client's level, then PlayerLoggedInEvent
	public ServerPlayer addPlayer(String name, double x, double y, double z) {
		ServerPlayer player = new ServerPlayer(this, overworld, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
		player.m_7678_(x, y, z, 0, 0);
		overworld.m_7967_(player);
		connection.m_184193_().add(player.connection());
		if (Minecraft.m_91087_().f_91073_ != null)
			Minecraft.m_91087_().f_91073_.addPlayer(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, overworld));
		overworld.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, overworld));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
		tickCount++;
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			tick();
	}

	// writes changed saved data to the world's files
	public void save() {
		overworld.m_8895_().m_78151_();
	}
}
