/*
 * Checks that the mod's state survives a restart and reaches the client. Player variables travel
 * in the player's saved tag, and the time stop is kept with the world. Each test changes state
 * with a relic, then compares the server's values with the client's copies and with what a
 * restarted server holds.
 */
package net.mcreator.relicsinchaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.relicsinchaos.init.RelicsInChaosModItems;
import net.mcreator.relicsinchaos.network.RelicsInChaosModVariables.MapVariables;
import net.mcreator.relicsinchaos.network.RelicsInChaosModVariables.PlayerVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.renderer.item.ItemPropertyFunction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.StandInHost;

class SavedStateTest {
	@Test
	void playerVariablesAreSavedWithThePlayerAndSyncedToItsClient() {
		GameFixture game = new GameFixture();
		ServerPlayer player = game.player(0, 0, 0);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(RelicsInChaosModItems.EVERGROWING_BLADE.get()));
		player.useItem(InteractionHand.MAIN_HAND);
		game.server.tick(5);
		PlayerVariables vars = GameFixture.vars(player);
		assertTrue(vars.EBuse);
		assertEquals(5, vars.EBanimationTime);
		// The client entity with the same id must hold variables whose writeNBT equals the
		// server's, so the sync carries every saved field.
		assertEquals(vars.writeNBT(), GameFixture.vars(Minecraft.m_91087_().f_91073_.m_6815_(player.m_19879_())).writeNBT());
		CompoundTag saved = player.m_20240_(new CompoundTag());
		// Adding Player0 again matches the name the fixture gave the first player.
		ServerPlayer loaded = StandInHost.restartServer(game.server).addPlayer("Player0", 0, 0, 0);
		// A fresh player starts at 0, so the later equality comes from loading the saved tag, not
		// from leftover state.
		assertEquals(0, GameFixture.vars(loaded).EBanimationTime);
		loaded.m_20258_(saved);
		assertEquals(vars.writeNBT(), GameFixture.vars(loaded).writeNBT());
	}

	@Test
	void theTimeStopIsKeptWithTheWorldAndSentToClients() {
		GameFixture game = new GameFixture();
		ServerPlayer player = game.player(0, 0, 0);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(RelicsInChaosModItems.RULERS_SCEPTER.get()));
		player.useItem(InteractionHand.MAIN_HAND);
		assertEquals(1, MapVariables.get(game.level).timeStopped);
		assertEquals(1, MapVariables.clientSide.timeStopped);
		MinecraftServer restarted = StandInHost.restartServer(game.server);
		// The restarted server reads timeStopped 1 back from the world.
		assertEquals(1, MapVariables.get(restarted.m_129783_()).timeStopped);
		MapVariables.clientSide = new MapVariables(); // a new client knows nothing of the world yet
		ServerPlayer again = restarted.addPlayer("Player0", 0, 0, 0);
		// Joining alone brings the stored value to the new client, before any scepter use.
		assertEquals(1, MapVariables.clientSide.timeStopped);
		ItemStack scepter = new ItemStack(RelicsInChaosModItems.RULERS_SCEPTER.get());
		ClientLevel client = Minecraft.m_91087_().f_91073_;
		ItemPropertyFunction stopped = ItemProperties.m_117829_(scepter.m_41720_(), new ResourceLocation("relics_in_chaos:rulers_scepter_timestopped"));
		// The scepter's property already reads 1 for the rejoined player's client entity.
		assertEquals(1, stopped.m_141951_(scepter, client, (LivingEntity) client.m_6815_(again.m_19879_()), 0));
		again.m_21008_(InteractionHand.MAIN_HAND, scepter);
		again.useItem(InteractionHand.MAIN_HAND);
		assertEquals(0, MapVariables.get(restarted.m_129783_()).timeStopped);
		// A use on the restarted server clears both copies, the world's and the client's.
		assertEquals(0, MapVariables.clientSide.timeStopped);
	}
}
