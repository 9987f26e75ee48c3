// Stand-in for Minecraft's ServerLevel: the overworld of the stand-in server. Its tick runs, in order: every non-player entity,
// then every player (PlayerTickEvent START and END around it); living entities tick their active effects in their own baseTick.
package net.minecraft.server.level;

import java.util.List;
import java.util.Map;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage;

	public ServerLevel(MinecraftServer server, Map<String, CompoundTag> files) {
		super(false);
		this.server = server;
		this.dataStorage = new DimensionDataStorage(files);
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	@Override
	public RecipeManager m_7465_() {
		return server.m_129894_();
	}

	public List<ServerPlayer> m_6907_() {
		// Builds a fresh unmodifiable list each call; Minecraft returns the level's own live
		// player list.
		return entities().stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
	}

	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		recordParticle(particleName(particle), x, y, z, count);
		// Returns the requested count; Minecraft returns how many players the particles were sent
		// to.
		return count;
	}

	public void tick() {
		for (Entity entity : List.copyOf(entities.values())) {
			if (entity instanceof Player || entity.m_213877_())
				continue;
			entity.f_19797_++;
			entity.m_8119_();
		}
		for (ServerPlayer player : m_6907_()) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
			player.f_19797_++;
			player.m_8119_();
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		}
		entities.values().removeIf(Entity::m_213877_);
	}
}
