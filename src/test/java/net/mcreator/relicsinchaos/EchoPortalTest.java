/*
 * Runs the echo portal entity from start to finish. A server command summons it with a
 * DatarequestedItem value. Dropped items and ticks then show it drawing in the wanted item,
 * shaking nearby players and taking the offer. After a response delay it drops a reward and
 * removes itself. The helpers find entities by class or by held item in the fixture level. The
 * tests read the portal's synced values DATA_spawn and DATA_responseTime.
 */
package net.mcreator.relicsinchaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.relicsinchaos.entity.EchoPortalEntity;
import net.mcreator.relicsinchaos.init.RelicsInChaosModEntities;
import net.mcreator.relicsinchaos.init.RelicsInChaosModItems;
import net.mcreator.relicsinchaos.init.RelicsInChaosModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

class EchoPortalTest {
	private static EchoPortalEntity summon(GameFixture game, int offer) {
		// Runs the summon at permission level 4 from the centre of block (0, 64, 0). The NBT value
		// picks which offer the portal wants; 1 and 2 are the two values tested.
		game.server.m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0.5, 64, 0.5), Vec2.f_82462_, game.level, 4, "", Component.m_237113_(""), game.server, null),
				"summon relics_in_chaos:echo_portal ~ ~ ~ {DatarequestedItem:" + offer + "}");
		// Fails the test if the command spawned no portal.
		return (EchoPortalEntity) game.level.entities().stream().filter(EchoPortalEntity.class::isInstance).findFirst().orElseThrow();
	}

	private static ItemEntity drop(GameFixture game, Item item, double x) {
		// Items drop at y 64 and z 0.5, in line with the portal, so only x varies.
		ItemEntity dropped = new ItemEntity(game.level, x, 64, 0.5, new ItemStack(item));
		game.level.m_7967_(dropped);
		return dropped;
	}

	private static List<ItemEntity> items(GameFixture game, Item item) {
		return game.level.entities().stream().filter(e -> e instanceof ItemEntity i && i.m_32055_().m_41720_() == item).map(ItemEntity.class::cast).toList();
	}

	@Test
	void theFirstOfferIsTakenAndAnsweredWithTheEchoingSymphony() {
		GameFixture game = new GameFixture().floor(64, 16);
		ServerPlayer player = game.player(5.5, 64, 0.5);
		EchoPortalEntity portal = summon(game, 1);
		ItemEntity offer = drop(game, Items.f_42523_, 8.5);
		game.server.tick(10);
		// DATA_spawn counts up with the ticks: 10 after ten ticks here, and 50 after sixty in the
		// next test.
		assertEquals(10, portal.m_20088_().m_135370_(EchoPortalEntity.DATA_spawn));
		assertEquals(1, game.count(RelicsInChaosModEntities.ECHO_PORTAL_PARTICLE.get()));
		// The offer has moved toward the portal at x 0.5.
		assertTrue(offer.m_20185_() < 8.5);
		// Waits up to 40 ticks for the offer to be taken. On every tick until then, the player 5
		// blocks away has a screen shake value of 10.
		for (int i = 0; i < 40 && !offer.m_213877_(); i++) {
			assertEquals(10, player.m_21124_(RelicsInChaosModMobEffects.SCREEN_SHAKE.get()).m_19564_());
			game.server.tick();
		}
		assertTrue(offer.m_213877_());
		// The response timer reads 1 on the tick the offer vanishes and 49 after 48 more ticks,
		// with no reward yet. The next tick drops the reward and removes the portal.
		assertEquals(1, portal.m_20088_().m_135370_(EchoPortalEntity.DATA_responseTime));
		game.server.tick(48);
		assertEquals(49, portal.m_20088_().m_135370_(EchoPortalEntity.DATA_responseTime));
		assertTrue(items(game, RelicsInChaosModItems.ECHOING_SYMPHONY.get()).isEmpty());
		game.server.tick();
		assertTrue(portal.m_213877_());
		ItemEntity reward = items(game, RelicsInChaosModItems.ECHOING_SYMPHONY.get()).get(0);
		// The reward is dropped with a 10-tick pickup delay, read back from its saved data.
		assertEquals(10, reward.m_20240_(new CompoundTag()).m_128451_("PickupDelay"));
		assertEquals(1, game.count(RelicsInChaosModEntities.ECHO_PORTAL_SHOCKWAVE_PARTICLE.get()));
	}

	@Test
	void theSecondOfferDrawsOnlyItsItemShakesFartherPlayersLessAndStirsSculkNearby() {
		GameFixture game = new GameFixture().floor(64, 16);
		game.level.m_46597_(new BlockPos(4, 63, 4), Blocks.f_220863_.m_49966_());
		game.level.m_46597_(new BlockPos(0, 63, -14), Blocks.f_220863_.m_49966_());
		ServerPlayer far = game.player(15.5, 64, 0.5);
		EchoPortalEntity portal = summon(game, 2);
		// This is the item the first test's portal took, but a portal asking for offer 2 leaves it
		// where it lies.
		ItemEntity other = drop(game, Items.f_42523_, -7.5);
		game.server.tick(60);
		assertEquals(50, portal.m_20088_().m_135370_(EchoPortalEntity.DATA_spawn));
		assertEquals(-7.5, other.m_20185_());
		assertFalse(other.m_213877_());
		// The player 15 blocks away gets a weaker shake: 7, against 10 at 5 blocks.
		assertEquals(7, far.m_21124_(RelicsInChaosModMobEffects.SCREEN_SHAKE.get()).m_19564_());
		// Soul fire flames appear only over the block at (4, 63, 4), never over the one at (0, 63,
		// -14).
		List<Level.ParticleSent> flames = game.level.particles.stream().filter(p -> p.type().equals("minecraft:soul_fire_flame")).toList();
		assertFalse(flames.isEmpty());
		assertTrue(flames.stream().allMatch(p -> Math.floor(p.x()) == 4 && Math.floor(p.z()) == 4));
		// Once the wanted item is dropped, within 100 ticks it is taken, the portal is gone, and a
		// Backlasher is left as the answer to offer 2.
		ItemEntity offer = drop(game, Items.f_42388_, 8.5);
		game.server.tick(100);
		assertTrue(offer.m_213877_() && portal.m_213877_());
		assertEquals(1, items(game, RelicsInChaosModItems.BACKLASHER.get()).size());
	}
}
