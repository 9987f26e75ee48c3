/*
 * Checks the Book of War in a GameFixture world. While a book is held, picking up experience moves
 * one point of the orb into the book's "xp" value, and the rest goes to the player. The main-hand
 * book is served before the off-hand one, and a book at 500 takes nothing. Using the book sets the
 * player's WBuse flag, and letting go clears it. Each test builds its own fixture and player, so
 * no state carries between tests.
 */
package net.mcreator.relicsinchaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.relicsinchaos.init.RelicsInChaosModItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

class BookOfWarTest {
	private static ItemStack book() {
		return new ItemStack(RelicsInChaosModItems.BOOK_OF_WAR.get());
	}

	/**
	 * Reads the book's stored points from its "xp" entry as a double.
	 */
	private static double xp(ItemStack stack) {
		return stack.m_41784_().m_128459_("xp");
	}

	@Test
	void theBookStoresAPointOfEachOrbPickedUp() {
		GameFixture game = new GameFixture();
		ServerPlayer player = game.player(0.5, 64, 0.5);
		// This orb is picked up before the book is held, so all 5 points go to the player.
		player.pickUpExperience(5);
		ItemStack book = book();
		player.m_21008_(InteractionHand.MAIN_HAND, book);
		player.pickUpExperience(3);
		// 5 + (3 - 1) = 7, because the orb picked up while holding the book gave one point to it.
		assertEquals(7, player.f_36079_);
		assertEquals(1, xp(book));
		assertTrue(book.m_41651_(player, TooltipFlag.f_256752_).stream().anyMatch(line -> line.getString().equals("\u00A7aExperience: 1 / 500")));
		assertTrue(book.m_150947_());
		book.m_41784_().m_128347_("xp", 500);
		// A book filled to 500 shows a bar of width 13, the full bar.
		assertEquals(13, book.m_150948_());
		assertEquals(0x84ff00, book.m_41720_().m_142159_(book));
	}

	@Test
	void theMainHandBookComesFirstThenTheOffHandAndAFullBookTakesNone() {
		GameFixture game = new GameFixture();
		ServerPlayer player = game.player(0.5, 64, 0.5);
		ItemStack main = book(), off = book();
		player.m_21008_(InteractionHand.MAIN_HAND, main);
		player.m_21008_(InteractionHand.OFF_HAND, off);
		// The first orb feeds the main-hand book. Once the main hand is emptied, the second orb
		// feeds the off-hand book.
		player.pickUpExperience(3);
		player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		player.pickUpExperience(3);
		assertEquals(1, xp(main));
		assertEquals(1, xp(off));
		// At 499 the off-hand book takes one point of the next orb and is then full. The player
		// gets 2 of that orb's 3 points and all 3 of the following orb's.
		off.m_41784_().m_128347_("xp", 499);
		int before = player.f_36079_;
		player.pickUpExperience(3);
		player.pickUpExperience(3);
		assertEquals(500, xp(off));
		assertEquals(before + 2 + 3, player.f_36079_);
	}

	@Test
	void usingSetsWBuseWhichReleasingOrPuttingTheBookAwayClears() {
		GameFixture game = new GameFixture();
		ServerPlayer player = game.player(0.5, 64, 0.5);
		ItemStack book = book();
		player.m_21008_(InteractionHand.MAIN_HAND, book);
		player.useItem(InteractionHand.MAIN_HAND);
		assertTrue(GameFixture.vars(player).WBuse);
		// Releasing after a few ticks clears WBuse and starts no cooldown.
		game.server.tick(3);
		player.m_21253_();
		assertFalse(GameFixture.vars(player).WBuse);
		assertEquals(0, player.m_36335_().remaining(book.m_41720_()));
		player.useItem(InteractionHand.MAIN_HAND);
		assertTrue(GameFixture.vars(player).WBuse);
		// Putting the book away mid-use clears WBuse on the next tick and starts a 20-tick
		// cooldown instead.
		player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		game.server.tick();
		assertFalse(GameFixture.vars(player).WBuse);
		assertEquals(20, player.m_36335_().remaining(book.m_41720_()));
	}
}
