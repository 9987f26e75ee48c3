/*
 * Plays keyframe player animations sent from the server. On client setup, each player gets a
 * ModifierLayer registered under relics_in_chaos:player_animation. The nested record is the
 * network message: it carries an animation name, a target entity id and an override flag. It is
 * registered with the mod's networking during common setup. On the client, the handler finds the
 * target player's layer and starts the named animation in it.
 */
package net.mcreator.relicsinchaos.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.function.Supplier;

import net.mcreator.relicsinchaos.RelicsInChaosMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SetupAnimationsProcedure {
	@SubscribeEvent
	public static void onClientSetup(FMLClientSetupEvent event) {
		// Priority 1000 orders this layer among the player's animation layers. Each player gets a
		// fresh layer, and handler reads it back under this same id.
		PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("relics_in_chaos", "player_animation"), 1000, player -> new ModifierLayer<>());
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	public static record RelicsInChaosModAnimationMessage(Component animation, int target, boolean override) {
		public RelicsInChaosModAnimationMessage(FriendlyByteBuf buffer) {
			// Reads component, int and boolean in the order buffer writes them. If one side
			// changes without the other, decoding breaks.
			this(buffer.m_130238_(), buffer.readInt(), buffer.readBoolean());
		}

		public static void buffer(RelicsInChaosModAnimationMessage message, FriendlyByteBuf buffer) {
			buffer.m_130083_(message.animation);
			buffer.writeInt(message.target);
			buffer.writeBoolean(message.override);
		}

		public static void handler(RelicsInChaosModAnimationMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Runs only on the receiving client. target is an entity id looked up in the
				// client level, so an unknown id or a non-player entity is ignored.
				if (!context.getDirection().getReceptionSide().isServer() && Minecraft.m_91087_().f_91073_.m_6815_(message.target) instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("relics_in_chaos", "player_animation"));
					// With override false, a running animation is kept and the message does
					// nothing. With override true, it is replaced. The animation is looked up as
					// relics_in_chaos:<component text>.
					if (animation != null && (message.override || !animation.isActive()))
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("relics_in_chaos", message.animation.getString()))));
				}
			});
			// Marked handled at once, while the animation work runs later on the main thread
			// through enqueueWork.
			context.setPacketHandled(true);
		}

		@SubscribeEvent
		public static void registerMessage(FMLCommonSetupEvent event) {
			// The record's subscriber has no Dist limit, so this runs on common setup on both
			// sides, and sender and receiver register the same message.
			RelicsInChaosMod.addNetworkMessage(RelicsInChaosModAnimationMessage.class, RelicsInChaosModAnimationMessage::buffer, RelicsInChaosModAnimationMessage::new,
					RelicsInChaosModAnimationMessage::handler);
		}
	}
}
