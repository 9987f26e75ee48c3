/*
 * Holds the mod's shared state in two forms and keeps clients in step with the server.
 * MapVariables is saved data with one timeStopped value, stored once per server and mirrored on
 * clients in MapVariables.clientSide. PlayerVariables is a per-player bundle attached to every
 * Player through a capability. Two messages registered during common setup carry a serialized copy
 * of either bundle from server to client, where handlers copy it into the local object. Players
 * receive both bundles on login; after that, changes reach clients only when syncData or
 * syncPlayerVariables is called.
 */
package net.mcreator.relicsinchaos.network;

import java.util.function.Supplier;

import net.mcreator.relicsinchaos.RelicsInChaosMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Subscribes to the mod bus, so both init methods run during mod loading rather than during play.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RelicsInChaosModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Each message is registered with its encoder, decoding constructor and handler; a
		// message's encoder and decoder must use the same field order.
		RelicsInChaosMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		RelicsInChaosMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registers the PlayerVariables type so that PLAYER_VARIABLES_CAPABILITY can be resolved.
		event.register(PlayerVariables.class);
	}

	/**
	 * Game-bus handlers for player login; both skip the client side.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// If the capability is missing, a fresh default PlayerVariables is sent instead, so
			// the client receives defaults rather than nothing.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			// Sends the current map data to the joining player only; the cast relies on a
			// logged-in player on the server being a ServerPlayer.
			if (!event.getEntity().m_9236_().m_5776_())
				RelicsInChaosMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new SavedDataSyncMessage(MapVariables.get(event.getEntity().m_9236_())));
		}
	}

	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "relics_in_chaos_mapvars";
		/**
		 * RulersScepterItem toggles this between 0 and 1.
		 */
		public double timeStopped = 0;

		/**
		 * Factory used both by the data storage and by message decoding; a tag without timeStopped
		 * reads as 0.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			timeStopped = nbt.m_128459_("timeStopped");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("timeStopped", timeStopped);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// Marks the data dirty first, so the value is written at the next save even when no
			// packet is sent. The broadcast goes only from a server Level and reaches every
			// connected player.
			this.m_77762_();
			if (world instanceof Level level && !level.m_5776_())
				RelicsInChaosMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * One static instance stands for every client-side world; sync messages read into it in
		 * place, so any held reference stays current.
		 */
		public static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				// Every ServerLevel goes through its server to the same level's data storage, so
				// all dimensions share one instance, loaded from DATA_NAME or created empty on
				// first access.
				return level.m_7654_().m_129783_().m_8895_().m_164861_(MapVariables::load, MapVariables::new, DATA_NAME);
			} else {
				// Any other accessor, including client levels, gets clientSide.
				return clientSide;
			}
		}
	}

	public static class SavedDataSyncMessage {
		private final MapVariables data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			// Decoding builds a fresh MapVariables from the tag that buffer wrote.
			this.data = MapVariables.load(buffer.m_130260_());
		}

		public SavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The work runs on the main thread and applies only when the receiving side is the
			// client; the data passes through a tag, so clientSide is updated rather than
			// replaced.
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide.read(message.data.m_7176_(new CompoundTag()));
			});
			// The packet is marked handled on both sides, even when the work is skipped.
			context.setPacketHandled(true);
		}
	}

	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Every Player entity, on client or server, gets its own provider under
			// relics_in_chaos:player_variables.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("relics_in_chaos", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Lazy wrapper around the single PlayerVariables owned by this provider, so every lookup
		 * returns the same object.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		@SuppressWarnings("unchecked")
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored; any other capability gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? (LazyOptional<T>) instance : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Four flags, one string and the rest doubles, starting as false, empty and 0. Every field
	 * must also appear in writeNBT and readNBT, or it is lost on save and on sync.
	 */
	public static class PlayerVariables {
		public boolean BLuse = false;
		public boolean BlPuse = false;
		public boolean EBuse = false;
		public boolean WBuse = false;
		public String grappedEntity = "";
		public double BLPblock = 0;
		public double BLPblockTime = 0;
		public double BLPdamageAbsorbed = 0;
		public double BLuseTime = 0;
		public double BlPuseTime = 0;
		public double EBanimationTime = 0;
		public double EBplayerAnimation = 0;
		public double EBstate = 0;
		public double bloodOverlay = 0;
		public double disgrace = 0;
		public double grabbing = 0;
		public double grapTime = 0;
		public double halfSec = 0;
		public double screenShake = 0;
		public double screenShakeTick = 0;
		public double seconds = 0;
		public double speedOverlay = 0;
		public double swingTime = 0;
		public double twoTick = 0;
		public double vibrationStart = 0;
		public double xpPulse = 0;

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer sends, and only to itself; the message carries the entity id so
			// the client can find the matching entity.
			if (entity instanceof ServerPlayer serverPlayer)
				RelicsInChaosMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this, entity.m_19879_()));
		}

		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			// Keys equal the field names, and readNBT relies on the same strings.
			nbt.m_128379_("BLuse", BLuse);
			nbt.m_128379_("BlPuse", BlPuse);
			nbt.m_128379_("EBuse", EBuse);
			nbt.m_128379_("WBuse", WBuse);
			nbt.m_128359_("grappedEntity", grappedEntity);
			nbt.m_128347_("BLPblock", BLPblock);
			nbt.m_128347_("BLPblockTime", BLPblockTime);
			nbt.m_128347_("BLPdamageAbsorbed", BLPdamageAbsorbed);
			nbt.m_128347_("BLuseTime", BLuseTime);
			nbt.m_128347_("BlPuseTime", BlPuseTime);
			nbt.m_128347_("EBanimationTime", EBanimationTime);
			nbt.m_128347_("EBplayerAnimation", EBplayerAnimation);
			nbt.m_128347_("EBstate", EBstate);
			nbt.m_128347_("bloodOverlay", bloodOverlay);
			nbt.m_128347_("disgrace", disgrace);
			nbt.m_128347_("grabbing", grabbing);
			nbt.m_128347_("grapTime", grapTime);
			nbt.m_128347_("halfSec", halfSec);
			nbt.m_128347_("screenShake", screenShake);
			nbt.m_128347_("screenShakeTick", screenShakeTick);
			nbt.m_128347_("seconds", seconds);
			nbt.m_128347_("speedOverlay", speedOverlay);
			nbt.m_128347_("swingTime", swingTime);
			nbt.m_128347_("twoTick", twoTick);
			nbt.m_128347_("vibrationStart", vibrationStart);
			nbt.m_128347_("xpPulse", xpPulse);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// Expects a CompoundTag such as writeNBT produces; missing keys read as false, an
			// empty string or 0.
			CompoundTag nbt = (CompoundTag) tag;
			BLuse = nbt.m_128471_("BLuse");
			BlPuse = nbt.m_128471_("BlPuse");
			EBuse = nbt.m_128471_("EBuse");
			WBuse = nbt.m_128471_("WBuse");
			grappedEntity = nbt.m_128461_("grappedEntity");
			BLPblock = nbt.m_128459_("BLPblock");
			BLPblockTime = nbt.m_128459_("BLPblockTime");
			BLPdamageAbsorbed = nbt.m_128459_("BLPdamageAbsorbed");
			BLuseTime = nbt.m_128459_("BLuseTime");
			BlPuseTime = nbt.m_128459_("BlPuseTime");
			EBanimationTime = nbt.m_128459_("EBanimationTime");
			EBplayerAnimation = nbt.m_128459_("EBplayerAnimation");
			EBstate = nbt.m_128459_("EBstate");
			bloodOverlay = nbt.m_128459_("bloodOverlay");
			disgrace = nbt.m_128459_("disgrace");
			grabbing = nbt.m_128459_("grabbing");
			grapTime = nbt.m_128459_("grapTime");
			halfSec = nbt.m_128459_("halfSec");
			screenShake = nbt.m_128459_("screenShake");
			screenShakeTick = nbt.m_128459_("screenShakeTick");
			seconds = nbt.m_128459_("seconds");
			speedOverlay = nbt.m_128459_("speedOverlay");
			swingTime = nbt.m_128459_("swingTime");
			twoTick = nbt.m_128459_("twoTick");
			vibrationStart = nbt.m_128459_("vibrationStart");
			xpPulse = nbt.m_128459_("xpPulse");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;
		private final int target;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
			// The int is read after the tag, matching the order in buffer.
			this.target = buffer.readInt();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data, int target) {
			this.data = data;
			this.target = target;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
			buffer.writeInt(message.target);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer()) {
					// Looks up the target by id in the client's current level; if that entity is
					// not loaded there, the update is dropped.
					Entity target = Minecraft.m_91087_().f_91073_.m_6815_(message.target);
					// Copies through a tag round trip, so the client's capability object keeps its
					// identity and never shares the message's instance.
					if (target != null)
						target.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.readNBT(message.data.writeNBT()));
				}
			});
			context.setPacketHandled(true);
		}
	}
}
