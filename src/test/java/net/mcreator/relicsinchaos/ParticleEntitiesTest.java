/*
 * Makes each of the four particle entities twice: once from its spawn egg used on a floor block,
 * and once by a summon command run from a point in the air. It then ticks the server 40 times to
 * check that each entity removes itself at its own lifetime. The eggs, types and lifetimes lists
 * line up by index, and each entity's lifetime is found through types.indexOf. While an entity is
 * alive, its DataanimTick must equal the tick count and its flags and effect must hold.
 */
package net.mcreator.relicsinchaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.relicsinchaos.init.RelicsInChaosModEntities;
import net.mcreator.relicsinchaos.init.RelicsInChaosModItems;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

class ParticleEntitiesTest {
	@Test
	void spawnEggsAndSummonMakeParticleEntitiesThatRemoveThemselvesOnTime() {
		GameFixture game = new GameFixture().floor(0, 4);
		ServerPlayer player = game.player(0.5, 0, -3.5);
		List<RegistryObject<Item>> eggs = List.of(RelicsInChaosModItems.WIND_BLAST_PARTICLE_SPAWN_EGG, RelicsInChaosModItems.ECHO_PORTAL_PARTICLE_SPAWN_EGG,
				RelicsInChaosModItems.SCULK_INFUSION_PARTICLE_SPAWN_EGG, RelicsInChaosModItems.ECHO_PORTAL_SHOCKWAVE_PARTICLE_SPAWN_EGG);
		List<EntityType<?>> types = List.of(RelicsInChaosModEntities.WIND_BLAST_PARTICLE.get(), RelicsInChaosModEntities.ECHO_PORTAL_PARTICLE.get(),
				RelicsInChaosModEntities.SCULK_INFUSION_PARTICLE.get(), RelicsInChaosModEntities.ECHO_PORTAL_SHOCKWAVE_PARTICLE.get());
		// Lifetimes are in ticks. For example, the wind blast particle at index 0 is present
		// through tick 11 and removed at tick 12.
		int[] lifetimes = {12, 25, 39, 40};
		List<Entity> spawned = new ArrayList<>();
		for (int i = 0; i < 4; i++) {
			EntityType<?> type = types.get(i);
			player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(eggs.get(i).get()));
			// Egg i is used on the top face of the block at (i, -1, 0), so its entity appears
			// centred at (i + 0.5, 0, 0.5).
			player.useItemOn(InteractionHand.MAIN_HAND, new BlockPos(i, -1, 0), Direction.UP);
			assertTrue(player.m_21205_().m_41619_());
			// The command source sits at (i + 0.5, 3, 2.5), and ~ ~ ~ summons at that position.
			game.server.m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(i + 0.5, 3, 2.5), Vec2.f_82462_, game.level, 4, "", Component.m_237113_(""), game.server, null),
					"summon " + ForgeRegistries.ENTITY_TYPES.getKey(type) + " ~ ~ ~");
			List<Entity> both = game.level.entities().stream().filter(e -> e.m_6095_() == type).toList();
			// The egg's entity comes first in the level's order and the summoned one second.
			assertEquals(List.of(new Vec3(i + 0.5, 0, 0.5), new Vec3(i + 0.5, 3, 2.5)), both.stream().map(Entity::m_20182_).toList());
			spawned.addAll(both);
		}
		for (int tick = 1; tick <= 40; tick++) {
			game.server.tick();
			for (Entity entity : spawned) {
				int lifetime = lifetimes[types.indexOf(entity.m_6095_())];
				// An entity is removed exactly at the tick that reaches its lifetime, neither
				// earlier nor later.
				assertEquals(tick >= lifetime, entity.m_213877_(), entity.m_6095_() + " at tick " + tick);
				if (tick < lifetime) {
					assertEquals(tick, entity.m_20240_(new CompoundTag()).m_128451_("DataanimTick"));
					assertTrue(entity.m_20147_() && entity.m_20068_() && ((LivingEntity) entity).m_21023_(MobEffects.f_19609_));
				}
			}
		}
		// The longest lifetime is 40, so all eight are removed by now, yet the four summoned ones
		// still report y 3.
		assertEquals(4, spawned.stream().filter(e -> e.m_20186_() == 3).count());
	}
}
