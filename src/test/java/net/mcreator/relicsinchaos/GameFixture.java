/*
 * Builds a server world for one test and gives the tests their shared helpers: adding players,
 * laying a floor, spawning entities, reading a player's mod variables and counting the sounds,
 * particles and entities the level holds. Each instance starts its own server in its field
 * initializer, and level is that server's m_129783_. floor returns the fixture, so it can be
 * chained onto the constructor.
 */
package net.mcreator.relicsinchaos;

import net.mcreator.relicsinchaos.network.RelicsInChaosModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.loading.StandInHost;

// A fresh world of the stand-in host with the mod loaded, as the tests use it.
public class GameFixture {
	public final MinecraftServer server = StandInHost.startServer();
	public final ServerLevel level = server.m_129783_();

	public ServerPlayer player(double x, double y, double z) {
		// Names follow the player count at the call, so the first player is Player0, the name
		// SavedStateTest uses to add the player back after a restart.
		return server.addPlayer("Player" + server.getPlayers().size(), x, y, z);
	}

	// a floor of solid blocks at height y - 1 around the origin, so entities standing at y stay there
	public GameFixture floor(int y, int radius) {
		// With y 64 and radius 22 this lays a 45 by 45 square of 2025 blocks at height 63.
		for (int x = -radius; x <= radius; x++)
			for (int z = -radius; z <= radius; z++)
				level.m_46597_(new BlockPos(x, y - 1, z), Blocks.f_50330_.m_49966_());
		return this;
	}

	public <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
		T entity = type.m_20615_(level);
		entity.m_7678_(x, y, z, 0, 0);
		level.m_7967_(entity);
		return entity;
	}

	public static RelicsInChaosModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	public long sounds(String id) {
		// The count covers every entry in level.sounds with that exact id, not only those from the
		// latest tick, so totals grow over a test.
		return level.sounds.stream().filter(s -> s.id().equals(id)).count();
	}

	public long particles(String type) {
		return level.particles.stream().filter(p -> p.type().equals(type)).count();
	}

	public long count(EntityType<?> type) {
		return level.entities().stream().filter(e -> e.m_6095_() == type).count();
	}
}
