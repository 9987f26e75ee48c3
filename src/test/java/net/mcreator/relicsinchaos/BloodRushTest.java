/*
 * Tests the Blood Rush effect. Each tick it raises the player's bloodOverlay and keeps three
 * vanilla effects active. A kill made with the Bloodlust Piercer while it lasts gives more blood,
 * healing, food and extra effect time.
 */
package net.mcreator.relicsinchaos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.mcreator.relicsinchaos.init.RelicsInChaosModMobEffects;
import net.mcreator.relicsinchaos.network.RelicsInChaosModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;

class BloodRushTest {
	/**
	 * A new fixture for each test, since JUnit makes a new instance for each test method.
	 */
	private final GameFixture game = new GameFixture().floor(64, 3);

	@Test
	void bloodRushEmpowersThePlayerEachTick() {
		ServerPlayer player = game.player(0.5, 64, 0.5);
		RelicsInChaosModVariables.PlayerVariables vars = GameFixture.vars(player);
		player.m_7292_(new MobEffectInstance(RelicsInChaosModMobEffects.BLOOD_RUSH.get(), 200, 0));
		game.server.tick(10);
		assertEquals(2 * 10 - 10, vars.bloodOverlay); // the player tick takes 1 a tick back
		// While Blood Rush is at amplifier 0, two of the vanilla effects run at amplifier 1 and
		// one at amplifier 0.
		assertEquals(1, player.m_21124_(MobEffects.f_19598_).m_19564_());
		assertEquals(1, player.m_21124_(MobEffects.f_19596_).m_19564_());
		assertEquals(0, player.m_21124_(MobEffects.f_19600_).m_19564_());
		double highest = 0;
		// Over 150 more ticks the overlay climbs to 100 and goes no higher.
		for (int tick = 0; tick < 150; tick++) {
			game.server.tick();
			highest = Math.max(highest, vars.bloodOverlay);
		}
		assertEquals(100, highest);
	}

	@Test
	void aKillDuringBloodRushHealsFeedsAndProlongsIt() {
		ItemStack piercer = BloodlustPiercerTest.piercer(0);
		ServerPlayer player = game.player(0.5, 64, 0.5);
		player.m_21008_(InteractionHand.MAIN_HAND, piercer);
		player.m_21153_(10);
		player.m_7292_(new MobEffectInstance(RelicsInChaosModMobEffects.BLOOD_RUSH.get(), 200, 1));
		Zombie zombie = game.spawn(EntityType.f_20501_, 0.5, 64, 2);
		zombie.m_21153_(8);
		player.m_5706_(zombie);
		// The kill gives 8 + 1 blood, against 3 + 1 for the same kill without Blood Rush, and it
		// lengthens Blood Rush by 80 ticks, or 4 seconds.
		assertEquals(8 + 1, BloodlustPiercerTest.blood(piercer));
		assertEquals(10 + 3, player.m_21223_());
		assertEquals(20 + 1, player.m_36324_().m_38702_());
		assertEquals(5 + 1, player.m_36324_().m_38722_());
		MobEffectInstance rush = player.m_21124_(RelicsInChaosModMobEffects.BLOOD_RUSH.get());
		assertEquals(200 + 4 * 20, rush.m_19557_());
		assertEquals(1, rush.m_19564_());
	}
}
