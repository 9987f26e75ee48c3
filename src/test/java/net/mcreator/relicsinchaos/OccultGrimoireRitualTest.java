/*
 * Follows the occult grimoire ritual. A player places the grimoire item on top of a block, and
 * zombies killed near it release blood sacrifice entities whose blood the grimoire gathers. Enough
 * kills end with the grimoire removed and a bloodlust piercer pickup on the ground that gives the
 * item on interaction. placer puts a grimoire in a new player's hand and uses it on the top face
 * of the given block. all lists the level's entities of one class in level order, and data reads
 * an int from an entity's saved tag. Floors lie at y -1, so placed and spawned entities rest at y
 * 0.
 */
package net.mcreator.relicsinchaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.relicsinchaos.client.gui.OccultGrimoireEntityUIScreen;
import net.mcreator.relicsinchaos.entity.BloodSacrificeEntity;
import net.mcreator.relicsinchaos.entity.BloodlustPiercerPickupSummonEntity;
import net.mcreator.relicsinchaos.entity.OccultGrimoireEntityEntity;
import net.mcreator.relicsinchaos.init.RelicsInChaosModEntities;
import net.mcreator.relicsinchaos.init.RelicsInChaosModItems;
import net.mcreator.relicsinchaos.world.inventory.OccultGrimoireEntityUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

class OccultGrimoireRitualTest {
	private static ServerPlayer placer(GameFixture game, BlockPos on) {
		// Every placer stands at (0.5, 0, 9.5), nine blocks back on z from the origin.
		ServerPlayer player = game.player(0.5, 0, 9.5);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(RelicsInChaosModItems.OCCULT_GRIMOIRE.get()));
		player.useItemOn(InteractionHand.MAIN_HAND, on, Direction.UP);
		return player;
	}

	private static <T> List<T> all(GameFixture game, Class<T> type) {
		return game.level.entities().stream().filter(type::isInstance).map(type::cast).toList();
	}

	// the player finishes off a weakened zombie floating at that spot
	private static void kill(GameFixture game, ServerPlayer player, double x, double y, double z) {
		Zombie zombie = game.spawn(EntityType.f_20501_, x, y, z);
		zombie.m_21153_(1);
		player.m_5706_(zombie);
	}

	private static int data(Object entity, String key) {
		// Saving the entity into a new tag exposes its Data fields for reading by key.
		return ((net.minecraft.world.entity.Entity) entity).m_20240_(new net.minecraft.nbt.CompoundTag()).m_128451_(key);
	}

	@Test
	void fourMobsSacrificedAtTheGrimoireYieldABloodlustPiercer() {
		GameFixture game = new GameFixture().floor(0, 14);
		ServerPlayer player = placer(game, new BlockPos(0, -1, 0));
		// Placing uses up the single grimoire, leaving the main hand empty.
		assertTrue(player.m_21205_().m_41619_());
		OccultGrimoireEntityEntity grimoire = all(game, OccultGrimoireEntityEntity.class).get(0);
		// Placed on the block at (0, -1, 0), the grimoire sits centred on top of it at (0.5, 0,
		// 0.5).
		assertEquals(new Vec3(0.5, 0, 0.5), grimoire.m_20182_());
		assertEquals(1, game.sounds("minecraft:entity.item_frame.place"));
		assertEquals(1, game.particles("minecraft:block"));
		for (int i = 0; i < 4; i++)
			kill(game, player, 0.5 + 3 * (i % 2), 4, 0.5 + 3 * (i / 2));
		// Each kill releases 13 blood sacrifices, as aMobDyingNearTheGrimoireSendsItsBloodThere
		// shows, so four kills make 52.
		assertEquals(52, game.count(RelicsInChaosModEntities.BLOOD_SACRIFICE.get()));
		game.server.tick(200);
		// After 200 ticks all the blood is gone and the grimoire is removed, with a single pickup
		// in its place.
		assertTrue(grimoire.m_213877_());
		assertEquals(0, game.count(RelicsInChaosModEntities.BLOOD_SACRIFICE.get()));
		BloodlustPiercerPickupSummonEntity pickup = all(game, BloodlustPiercerPickupSummonEntity.class).get(0);
		assertTrue(pickup.m_20096_());
		assertEquals(15, data(pickup, "DatagroundTime"));
		player.m_36157_(pickup, InteractionHand.MAIN_HAND);
		assertTrue(pickup.m_213877_());
		assertTrue(player.m_150109_().m_36063_(new ItemStack(RelicsInChaosModItems.BLOODLUST_PIERCER.get())));
	}

	@Test
	void theGrimoireNeedsAFreeSpotAndOpensItsUi() {
		GameFixture game = new GameFixture().floor(0, 3);
		// The block at (2, 0, 0) fills the space above (2, -1, 0), so the first placement has no
		// room.
		game.level.m_46597_(new BlockPos(2, 0, 0), Blocks.f_50330_.m_49966_());
		ServerPlayer covered = placer(game, new BlockPos(2, -1, 0));
		ServerPlayer first = placer(game, new BlockPos(0, -1, 0));
		// The second placement aims at the spot the first grimoire already holds.
		ServerPlayer second = placer(game, new BlockPos(0, -1, 0));
		// A failed placement leaves the item in hand, so covered and second still hold 1, and only
		// one place sound plays.
		assertEquals(1, covered.m_21205_().m_41613_());
		assertTrue(first.m_21205_().m_41619_());
		assertEquals(1, second.m_21205_().m_41613_());
		List<OccultGrimoireEntityEntity> grimoires = all(game, OccultGrimoireEntityEntity.class);
		assertEquals(1, grimoires.size());
		assertEquals(1, game.sounds("minecraft:entity.item_frame.place"));
		covered.m_36157_(grimoires.get(0), InteractionHand.MAIN_HAND); // the client's own player
		// Interacting with the grimoire opens a menu bound to that grimoire on the server and the
		// matching screen on the client.
		assertEquals(grimoires.get(0), assertInstanceOf(OccultGrimoireEntityUIMenu.class, covered.f_36096_).boundEntity);
		assertInstanceOf(OccultGrimoireEntityUIScreen.class, Minecraft.m_91087_().f_91080_);
	}

	@Test
	void aMobDyingNearTheGrimoireSendsItsBloodThere() {
		GameFixture game = new GameFixture().floor(0, 3);
		ServerPlayer player = placer(game, new BlockPos(0, -1, 0));
		OccultGrimoireEntityEntity grimoire = all(game, OccultGrimoireEntityEntity.class).get(0);
		game.server.tick(5);
		// The grimoire is a living entity: five ticks in it carries a mob effect and has not moved
		// off y 0.
		assertTrue(grimoire.m_20147_());
		assertEquals(10, grimoire.m_21124_(MobEffects.f_19597_).m_19564_());
		assertEquals(0, grimoire.m_20186_());
		// A kill 11 blocks away on x gives no blood, so the grimoire only gathers from mobs close
		// to it.
		kill(game, player, 11.5, 4, 0.5);
		assertEquals(0, game.count(RelicsInChaosModEntities.BLOOD_SACRIFICE.get()));
		kill(game, player, 0.5, 4, 0.5);
		List<BloodSacrificeEntity> sacrifices = all(game, BloodSacrificeEntity.class);
		assertEquals(13, sacrifices.size());
		// Every sacrifice returns this grimoire from m_19749_.
		assertTrue(sacrifices.stream().allMatch(s -> s.m_19749_() == grimoire));
		game.server.tick(100);
		assertEquals(0, game.count(RelicsInChaosModEntities.BLOOD_SACRIFICE.get()));
		// All 13 reach the grimoire within 100 ticks, one each into Datablood, and unlike the
		// four-kill ritual's 52 they leave the grimoire in place.
		assertEquals(13, data(grimoire, "Datablood"));
		assertFalse(grimoire.m_213877_());
	}

	@Test
	void thePickupSummonRisesLandsAndClearsBloodSacrifices() {
		GameFixture game = new GameFixture().floor(0, 14);
		// A command source at the origin with permission level 4, used to run summon commands in
		// this level.
		CommandSourceStack source = new CommandSourceStack(CommandSource.f_80164_, Vec3.f_82478_, Vec2.f_82462_, game.level, 4, "", Component.m_237113_(""), game.server, null);
		// It sits 100 blocks from the landing pickup with NoGravity set, yet is gone once that
		// pickup lands.
		game.server.m_129892_().m_230957_(source, "summon relics_in_chaos:blood_sacrifice 100 5 100 {NoGravity:1b}");
		// Starts just above the floor at the origin, moving upward at 1.0 per tick.
		game.server.m_129892_().m_230957_(source, "summon relics_in_chaos:bloodlust_piercer_pickup_summon 0.5 0.8 0.5 {Motion:[0.0,1.0,0.0]}");
		// Placed at (200, 50, 200), outside the radius-14 floor, so it has nothing below it to
		// land on.
		game.server.m_129892_().m_230957_(source, "summon relics_in_chaos:bloodlust_piercer_pickup_summon 200 50 200");
		// all keeps summon order, so index 0 is the landing pickup and index 1 the falling one.
		BloodlustPiercerPickupSummonEntity landing = all(game, BloodlustPiercerPickupSummonEntity.class).get(0);
		BloodlustPiercerPickupSummonEntity falling = all(game, BloodlustPiercerPickupSummonEntity.class).get(1);
		game.server.tick(10);
		// Ten ticks in, the upward motion has carried it above y 5, and the blood sacrifice is
		// still present.
		assertTrue(landing.m_20186_() > 5);
		assertEquals(20, game.particles("minecraft:dust"));
		assertEquals(1, game.count(RelicsInChaosModEntities.BLOOD_SACRIFICE.get()));
		// 10 ticks plus 349 brings the run to 359 ticks.
		game.server.tick(349);
		assertTrue(landing.m_20096_());
		assertEquals(0, landing.m_20186_());
		assertEquals(15, data(landing, "DatagroundTime"));
		assertEquals(0, game.count(RelicsInChaosModEntities.BLOOD_SACRIFICE.get()));
		assertTrue(game.sounds("minecraft:item.trident.hit") > 0);
		// The falling pickup's Dataspin counts one per tick, reading 359 after 359 ticks, and
		// wraps to 0 on tick 360.
		assertEquals(359, data(falling, "Dataspin"));
		game.server.tick();
		assertEquals(0, data(falling, "Dataspin"));
		ServerPlayer full = game.player(0.5, 0, 3.5);
		// Filling all 36 main inventory slots leaves no room for the piercer.
		for (int i = 0; i < 36; i++)
			full.m_150109_().f_35974_.set(i, new ItemStack(RelicsInChaosModItems.EVERGROWING_GEM.get()));
		full.m_36157_(landing, InteractionHand.MAIN_HAND);
		assertTrue(landing.m_213877_());
		ItemEntity dropped = all(game, ItemEntity.class).get(0);
		assertEquals(RelicsInChaosModItems.BLOODLUST_PIERCER.get(), dropped.m_32055_().m_41720_());
		// With no free slot the piercer drops as an item entity at the player's exact position,
		// and the pickup is removed anyway.
		assertEquals(full.m_20182_(), dropped.m_20182_());
	}
}
