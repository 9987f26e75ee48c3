/*
 * Reacts when a living entity stops using one of four mod items, reading and writing per-player
 * values held in the mod's player-variables capability. For the evergrowing blade, a hold of at
 * least 20 in EBanimationTime becomes a charge level, EBstate, from 2 to 14. That level sets the
 * reach and height of a grid of hit boxes, the damage, the durability loss, the cooldown and the
 * sound pitch. The animation, sweep particle size and swing hand come from the hold time and from
 * which hand holds the blade. The same method runs on both sides: client code plays animations and
 * sounds locally, while the server broadcasts animation messages, spawns particles and plays
 * sounds to nearby players. Bloodlust piercer and backlasher swing the holding hand and start a
 * cooldown, and the backlasher adds an effect after a hold of 10 or more. Every capability write
 * is followed by a sync, and each item's use flag and timer are reset at the end.
 */
package net.mcreator.relicsinchaos.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.relicsinchaos.RelicsInChaosMod;
import net.mcreator.relicsinchaos.init.RelicsInChaosModItems;
import net.mcreator.relicsinchaos.init.RelicsInChaosModMobEffects;
import net.mcreator.relicsinchaos.init.RelicsInChaosModParticleTypes;
import net.mcreator.relicsinchaos.network.RelicsInChaosModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The subscriber annotation registers the static handler below on the Forge event bus, so no
 * manual registration is needed.
 */
@Mod.EventBusSubscriber
public class StopsUsingProcedure {
	/**
	 * Receives the Forge event raised when a living entity stops using an item. It forwards the
	 * entity's world, position and the used stack, so x, y and z inside execute are always the
	 * wielder's own coordinates.
	 */
	@SubscribeEvent
	public static void onUseItemStop(LivingEntityUseItemEvent.Stop event) {
		// The null checks guard the entity accessors used in the argument list on the next line.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), event.getItem());
		}
	}

	/**
	 * Lets other code run the same logic without an event; the event argument is simply passed as
	 * null.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		execute(null, world, x, y, z, entity, itemstack);
	}

	/**
	 * Runs four separate item checks one after another. A stack's item can equal at most one of
	 * the four registry entries, so only one block does any work per call.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// A null entity ends the call before any capability lookup is attempted.
		if (entity == null)
			return;
		// These locals hold the wall-test result and the sweep grid counters for the evergrowing
		// blade loops further down.
		boolean blocked = false;
		double d = 0;
		double h = 0;
		double wallTest = 0;
		// Collects every target already hit during this one release, across all hit boxes of the
		// sweep grid.
		List<Entity> struck = new ArrayList<>();
		// Compares the item types by identity; the stack's count and damage play no part in the
		// match.
		if (itemstack.m_41720_() == RelicsInChaosModItems.EVERGROWING_BLADE.get()) {
			// A hold below 20 skips the whole attack, but the flag and timer reset at the end of
			// this block still runs.
			if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime >= 20) {
				// Matches by item type and not by stack, so when both hands hold the blade the
				// main-hand branch wins.
				if (itemstack.m_41720_() == (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_())) {
					// Picks the animation from which arm the entity reports. With the main hand in
					// use, a RIGHT arm plays eb_cut_right and a LEFT arm plays eb_cut_left.
					if (entity instanceof LivingEntity _entMainHand && _entMainHand.m_5737_() == HumanoidArm.RIGHT) {
						// Client side only: the animation layer stored for this player under
						// relics_in_chaos:player_animation gets a new keyframe player. If that
						// layer is not present, nothing plays.
						if (world.m_5776_()) {
							if (entity instanceof AbstractClientPlayer player) {
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
										.get(new ResourceLocation("relics_in_chaos", ("player_animation")));
								if (animation != null) {
									animation.setAnimation((new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("relics_in_chaos", ("eb_cut_right"))))));
								}
							}
						}
						// Server side: tells each client to play the same named animation for this
						// entity, passing its network id and true.
						if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
							// Takes the server's list of client connections; each one receives its
							// own packet.
							List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
							// Holds the list's lock for the whole loop, because iterating a
							// synchronized list without its lock can fail when another thread
							// changes it at the same time.
							synchronized (connections) {
								for (Connection conn : connections) {
									// Connections that fail either check on this line are skipped
									// and get no message.
									if (conn.m_129537_() || !conn.m_129536_())
										continue;
									RelicsInChaosMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.RelicsInChaosModAnimationMessage(Component.m_237113_(("eb_cut_right")), entity.m_19879_(), true),
											conn, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					} else if (entity instanceof LivingEntity _entMainHand1 && _entMainHand1.m_5737_() == HumanoidArm.LEFT) {
						// Same client-side step as the right-arm case, with the mirrored
						// eb_cut_left animation.
						if (world.m_5776_()) {
							if (entity instanceof AbstractClientPlayer player) {
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
										.get(new ResourceLocation("relics_in_chaos", ("player_animation")));
								if (animation != null) {
									animation.setAnimation((new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("relics_in_chaos", ("eb_cut_left"))))));
								}
							}
						}
						// Same broadcast as the right-arm case, carrying eb_cut_left instead.
						if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
							List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								for (Connection conn : connections) {
									if (conn.m_129537_() || !conn.m_129536_())
										continue;
									RelicsInChaosMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.RelicsInChaosModAnimationMessage(Component.m_237113_(("eb_cut_left")), entity.m_19879_(), true),
											conn, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
					// Swings the main hand. The second argument is true, the same value every
					// swing call in this method passes.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				} else if (itemstack.m_41720_() == ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_())) {
					if (entity instanceof LivingEntity _entMainHand2 && _entMainHand2.m_5737_() == HumanoidArm.RIGHT) {
						// Client-side playback, as in the main-hand branch.
						if (world.m_5776_()) {
							if (entity instanceof AbstractClientPlayer player) {
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
										.get(new ResourceLocation("relics_in_chaos", ("player_animation")));
								if (animation != null) {
									animation.setAnimation((new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("relics_in_chaos", ("eb_cut_left"))))));
								}
							}
						}
						// Server broadcast of the mirrored eb_cut_left animation to all clients
						// that pass the connection check.
						if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
							List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								for (Connection conn : connections) {
									if (conn.m_129537_() || !conn.m_129536_())
										continue;
									RelicsInChaosMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.RelicsInChaosModAnimationMessage(Component.m_237113_(("eb_cut_left")), entity.m_19879_(), true),
											conn, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					} else if (entity instanceof LivingEntity _entMainHand3 && _entMainHand3.m_5737_() == HumanoidArm.LEFT) {
						// Client-side playback of eb_cut_right for a left-arm entity using its
						// offhand.
						if (world.m_5776_()) {
							if (entity instanceof AbstractClientPlayer player) {
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
										.get(new ResourceLocation("relics_in_chaos", ("player_animation")));
								if (animation != null) {
									animation.setAnimation((new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("relics_in_chaos", ("eb_cut_right"))))));
								}
							}
						}
						// Server broadcast of eb_cut_right for the same case.
						if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
							List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								for (Connection conn : connections) {
									if (conn.m_129537_() || !conn.m_129536_())
										continue;
									RelicsInChaosMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.RelicsInChaosModAnimationMessage(Component.m_237113_(("eb_cut_right")), entity.m_19879_(), true),
											conn, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
					// Swings the offhand to match the hand that held the blade.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.OFF_HAND, true);
				}
				// Chooses the sweep particle from the hold time: below 60 gives small, 60 to 119
				// gives big, and 120 or more gives giant. Each is placed further along the look
				// vector's x and z and higher on the body, at 1, 2.5 and 5 blocks forward and 0.7,
				// 0.9 and 1.1 of the entity's height.
				if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime < 60) {
					// Particles are spawned only through a ServerLevel, so a client-side run of
					// this method adds none.
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (RelicsInChaosModParticleTypes.EVERGROWING_SWEEP_SMALL.get()), x + entity.m_20154_().f_82479_ * 1, y + entity.m_20206_() * 0.7,
								z + entity.m_20154_().f_82481_ * 1, 1, 0, 0, 0, 0);
				} else if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime >= 60
						&& (entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime < 120) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (RelicsInChaosModParticleTypes.EVERGROWING_SWEEP_BIG.get()), x + entity.m_20154_().f_82479_ * 2.5, y + entity.m_20206_() * 0.9,
								z + entity.m_20154_().f_82481_ * 2.5, 1, 0, 0, 0, 0);
				} else {
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (RelicsInChaosModParticleTypes.EVERGROWING_SWEEP_GIANT.get()), x + entity.m_20154_().f_82479_ * 5, y + entity.m_20206_() * 1.1,
								z + entity.m_20154_().f_82481_ * 5, 1, 0, 0, 0, 0);
				}
				{
					// EBplayerAnimation is set to 8 on every release that passes the hold
					// threshold, whatever the hold time.
					double _setval = 8;
					entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.EBplayerAnimation = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Turns the hold time into the charge level EBstate in steps of 20: a time of t
				// gives floor(t / 20) + 1, capped at 14. For example, 45 gives 3, 239 gives 12 and
				// anything from 260 up gives 14. The first bucket, below 20, is never reached here
				// because the outer check already requires 20 or more, so EBstate is at least 2.
				if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime > 0
						&& (entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime < 20) {
					{
						double _setval = 1;
						entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.EBstate = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime >= 20
						&& (entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime < 40) {
					{
						double _setval = 2;
						entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.EBstate = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime >= 40
						&& (entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime < 60) {
					{
						double _setval = 3;
						entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.EBstate = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime >= 60
						&& (entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime < 80) {
					{
						double _setval = 4;
						entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.EBstate = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime >= 80
						&& (entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime < 100) {
					{
						double _setval = 5;
						entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.EBstate = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime >= 100
						&& (entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime < 120) {
					{
						double _setval = 6;
						entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.EBstate = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime >= 120
						&& (entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime < 140) {
					{
						double _setval = 7;
						entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.EBstate = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime >= 140
						&& (entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime < 160) {
					{
						double _setval = 8;
						entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.EBstate = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime >= 160
						&& (entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime < 180) {
					{
						double _setval = 9;
						entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.EBstate = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime >= 180
						&& (entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime < 200) {
					{
						double _setval = 10;
						entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.EBstate = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime >= 200
						&& (entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime < 220) {
					{
						double _setval = 11;
						entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.EBstate = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime >= 220
						&& (entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime < 240) {
					{
						double _setval = 12;
						entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.EBstate = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime >= 240
						&& (entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime < 260) {
					{
						double _setval = 13;
						entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.EBstate = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBanimationTime >= 260) {
					{
						double _setval = 14;
						entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.EBstate = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// d counts steps forward along the look direction, and h counts layers of height.
				d = 0;
				// Builds a grid of EBstate × 2 forward steps by EBstate height layers. For EBstate
				// 3 that is d = 1 to 6, giving offsets of 0.5 to 3 blocks, and h = 1 to 3, giving
				// heights y to y + 2: 18 boxes in all. The count is read again from the capability
				// on each pass, after EBstate was already written above.
				for (int index0 = 0; index0 < (int) ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBstate * 2); index0++) {
					d = d + 1;
					h = 0;
					for (int index1 = 0; index1 < (int) (entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBstate; index1++) {
						h = h + 1;
						{
							// Each box center lies d × 0.5 blocks along the look vector's x and z,
							// and h − 1 blocks above the wielder's feet. Reach and height
							// therefore both grow with EBstate.
							Vec3 _center = new Vec3(x + entity.m_20154_().f_82479_ * d * 0.5, y + h - 1, z + entity.m_20154_().f_82481_ * d * 0.5);
							// Grows the point box by 1 on every side, making a 2 × 2 × 2 cube, and
							// sorts what it finds by squared distance to the center so nearer
							// entities are handled first.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
									.toList();
							for (Entity entityiterator : _entfound) {
								// the boxes along the sweep overlap: each target is struck once
								if (!(entity == entityiterator) && (entityiterator instanceof LivingEntity) && !struck.contains(entityiterator)) {
									// A target is recorded before the wall test, so a target
									// blocked by a wall is not tried again from a later box in the
									// same sweep.
									struck.add(entityiterator);
									// Both wall-test values are reset for each new target, since
									// the blocked result of one target must not carry over to the
									// next.
									blocked = false;
									wallTest = 0;
									// sample 100 points on the line from the wielder to the target; any solid block blocks the hit
									for (int index2 = 0; index2 < 100; index2++) {
										// The sample point is the wielder's position plus (target
										// − wielder) × (1 − wallTest / 100), with y measured at
										// 0.6 of each entity's height. wallTest runs from 0 to 99,
										// so the fraction goes from 1.0 at the target down to 0.01
										// just short of the wielder.
										if ((world
												.m_8055_(BlockPos
														.m_274561_(x + (entityiterator.m_20185_() - entity.m_20185_()) * (1 - wallTest / 100), y + (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.6 - (entity.m_20186_() + entity.m_20206_() * 0.6)) * (1 - wallTest / 100) + entity.m_20206_() * 0.6,
																z + (entityiterator.m_20189_() - entity.m_20189_()) * (1 - wallTest / 100))))
												.m_60815_()) {
											// Once set, blocked stays true; the loop does not stop
											// early and still checks all 100 points.
											blocked = true;
										}
										wallTest = wallTest + 1;
									}
									if (!blocked) {
										// At most one of the first three enchantment branches adds
										// bonus damage, tested in order f_44977_, then f_44978_,
										// then f_44979_. The base damage is floor(EBstate × 3.5);
										// EBstate 3 gives floor(10.5) = 10, and EBstate 14 gives
										// 49. With f_44977_ the bonus is 0.5 × level + 0.5, so
										// level 2 at EBstate 3 gives 11.5.
										if (EnchantmentHelper.m_44843_(Enchantments.f_44977_, itemstack) != 0) {
											entityiterator
													.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
															(float) (Math.floor((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBstate
																	* 3.5)
																	+ 0.5 * (itemstack.getEnchantmentLevel(Enchantments.f_44977_)) + 0.5));
										} else if (EnchantmentHelper.m_44843_(Enchantments.f_44978_, itemstack) != 0) {
											// With f_44978_, the bonus of 2.5 × level applies only
											// to targets whose mob type is f_21641_. Level 3 at
											// EBstate 3 gives 17.5; any other target takes just
											// the base damage.
											if (entityiterator instanceof LivingEntity _livEnt && _livEnt.m_6336_() == MobType.f_21641_) {
												entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
														(float) (Math.floor(
																(entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBstate * 3.5)
																+ 2.5 * (itemstack.getEnchantmentLevel(Enchantments.f_44978_))));
											} else {
												entityiterator
														.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
																(float) Math.floor((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBstate * 3.5));
											}
										} else if (EnchantmentHelper.m_44843_(Enchantments.f_44979_, itemstack) != 0) {
											// With f_44979_, targets of mob type f_21642_ get
											// extra damage of 2.5 × level and also the effect
											// below; all others take base damage.
											if (entityiterator instanceof LivingEntity _livEnt && _livEnt.m_6336_() == MobType.f_21642_) {
												// The effect lasts 20 × a random value between 1 and
												// 1 + 0.5 × level, cut to whole ticks, at amplifier
												// 3. Level 4 gives 20 to 60 ticks. It is added only
												// on the server side of the target's level.
												if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
													_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, (int) (20 * Mth.m_216263_(RandomSource.m_216327_(), 1, 1 + 0.5 * (itemstack.getEnchantmentLevel(Enchantments.f_44979_)))), 3));
												entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
														(float) (Math.floor((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBstate * 3.5)
																+ 2.5 * (itemstack.getEnchantmentLevel(Enchantments.f_44979_))));
											} else {
												entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
														(float) Math.floor((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBstate * 3.5));
											}
										} else {
											entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
													(float) Math.floor((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBstate * 3.5));
										}
										// Checked apart from the damage branches, so it stacks
										// with any of them. The value passed to the target is 4 ×
										// level, so level 2 passes 8.
										if (EnchantmentHelper.m_44843_(Enchantments.f_44981_, itemstack) != 0) {
											entityiterator.m_20254_(4 * (itemstack.getEnchantmentLevel(Enchantments.f_44981_)));
										}
										// Durability is spent only when the wielder is neither in
										// creative nor in spectator mode.
										if (!(new Object() {
											// Server players are checked through their own game
											// mode. Client-side players are looked up by profile
											// id in the connection's player info, and a missing
											// entry counts as false. Any other entity also returns
											// false.
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
												} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
													return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
															&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
												}
												return false;
											}
										}.checkGamemode(entity)) && !(new Object() {
											// Same lookup as the check above, but compares against
											// spectator mode instead of creative.
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
												} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
													return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
															&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
												}
												return false;
											}
										}.checkGamemode(entity))) {
											{
												ItemStack _ist = itemstack;
												// Wears the stack by EBstate once for each target
												// actually hit. When the call returns true, the
												// stack is reduced by one and its damage value is
												// set back to 0.
												if (_ist.m_220157_(((int) (entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBstate),
														RandomSource.m_216327_(), null)) {
													_ist.m_41774_(1);
													_ist.m_41721_(0);
												}
											}
										}
										// Hit sound at the target's block position, at volume 0.3
										// with a random pitch from 0 to 0.8. The server plays it
										// for nearby players with no excluded player, while the
										// client plays it only locally.
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.hit")), SoundSource.NEUTRAL, (float) 0.3, (float) Mth.m_216263_(RandomSource.m_216327_(), 0, 0.8));
											} else {
												_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.hit")), SoundSource.NEUTRAL, (float) 0.3, (float) Mth.m_216263_(RandomSource.m_216327_(), 0, 0.8),
														false);
											}
										}
										// Spawns EBstate × 2 particles, each placed at random
										// within the target's width and height with speed 0.2.
										// This happens only through a ServerLevel.
										for (int index3 = 0; index3 < (int) ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBstate * 2);
												index3++) {
											if (world instanceof ServerLevel _level)
												_level.m_8767_(ParticleTypes.f_123808_, entityiterator.m_20185_() + entityiterator.m_20205_() * Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5),
														entityiterator.m_20186_() + entityiterator.m_20206_() * Mth.m_216263_(RandomSource.m_216327_(), 0, 1),
														entityiterator.m_20189_() + entityiterator.m_20205_() * Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5), 1, 0, 0, 0, 0.2);
										}
									}
								}
							}
						}
					}
				}
				// The cooldown scales with charge at 35 ticks per level: EBstate 3 gives 105
				// ticks, and EBstate 14 gives 490.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(RelicsInChaosModItems.EVERGROWING_BLADE.get(), (int) (35 * (entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBstate));
				// The pitch drops as the charge grows, 0.7 × (1 − EBstate / 14). EBstate 7 gives
				// 0.35 and EBstate 14 gives 0.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.throw")), SoundSource.PLAYERS, (float) 1.3,
								(float) (0.7 * (1 - (entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBstate / 14)));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.throw")), SoundSource.PLAYERS, (float) 1.3,
								(float) (0.7 * (1 - (entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBstate / 14)), false);
					}
				}
				// Sweep sound at the wielder with a random pitch between 0.7 and 1, the same on
				// either side.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 1.5,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.7, 1));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 1.5,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.7, 1), false);
					}
				}
				// Return sound with a pitch of 0.4 × (1 − EBstate / 14), so it too reaches 0 at
				// full charge.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.return")), SoundSource.NEUTRAL, (float) 1,
								(float) (0.4 * (1 - (entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBstate / 14)));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.return")), SoundSource.NEUTRAL, (float) 1,
								(float) (0.4 * (1 - (entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).EBstate / 14)), false);
					}
				}
			}
			{
				// Runs on every blade release, attacking or not, so the use flag and hold timer
				// always start fresh for the next use.
				boolean _setval = false;
				entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.EBuse = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Setting EBanimationTime back to 0 means the next hold starts counting again
				// below the 20 threshold.
				double _setval = 0;
				entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.EBanimationTime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Bloodlust piercer has no hold threshold: every release swings the holding hand, starts
		// the cooldown and resets its variables.
		if (itemstack.m_41720_() == RelicsInChaosModItems.BLOODLUST_PIERCER.get()) {
			// As with the blade, a match on the main-hand item wins when both hands hold the same
			// item.
			if (itemstack.m_41720_() == (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_())) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			} else if (itemstack.m_41720_() == ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_())) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.OFF_HAND, true);
			}
			// A fixed cooldown of 60 ticks, applied only to players.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(RelicsInChaosModItems.BLOODLUST_PIERCER.get(), 60);
			{
				boolean _setval = false;
				entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// Clears the use flag and the use timer, each followed by its own sync.
					capability.BlPuse = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BlPuseTime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The backlasher acts only after a hold of 10 or more in BLuseTime, but its flag and timer
		// are reset on every release.
		if (itemstack.m_41720_() == RelicsInChaosModItems.BACKLASHER.get()) {
			if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).BLuseTime >= 10) {
				// Adds the mod's tailwind effect for 10 ticks at amplifier 10, with both trailing
				// flags false. It is added only on the server side.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((RelicsInChaosModMobEffects.TAILWIND.get()), 10, 10, (false), (false)));
				// Plays on both sides, like the other sounds: broadcast from the server, local on
				// the client, at volume 2 with a random pitch from 1 to 1.5.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.riptide_3")), SoundSource.NEUTRAL, (float) 2,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 1, 1.5));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.riptide_3")), SoundSource.NEUTRAL, (float) 2,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 1, 1.5), false);
					}
				}
				// Swings whichever hand holds the backlasher, checking the main hand first.
				if (itemstack.m_41720_() == (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_())) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				} else if (itemstack.m_41720_() == ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_())) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.OFF_HAND, true);
				}
				// A fixed 40-tick cooldown, applied only to players.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(RelicsInChaosModItems.BACKLASHER.get(), 40);
				// Same creative and spectator check as for the blade: players in either mode take
				// no durability loss.
				if (!(new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer) {
							return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
						} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(entity)) && !(new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer) {
							return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
						} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
						}
						return false;
					}
				}.checkGamemode(entity))) {
					{
						ItemStack _ist = itemstack;
						// Wears the stack by a fixed 1 per successful release; when the call
						// returns true, the stack is reduced by one and its damage value reset.
						if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
				}
			}
			{
				// Clears the use flag and the timer whatever the hold time was, so a short hold
				// also ends the use.
				boolean _setval = false;
				entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BLuse = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BLuseTime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Book of war only clears its use flag on release; no timer is kept for it here.
		if (itemstack.m_41720_() == RelicsInChaosModItems.BOOK_OF_WAR.get()) {
			{
				boolean _setval = false;
				entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WBuse = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
