/*
 * Runs the Bloodlust Piercer's per-player logic every tick, driven by values in a per-player
 * capability. While the item is in use it hurts the player slightly, raises a "blood" value in the
 * item's tag toward 100, mends the item and raises a blood overlay value. While the BLPblock
 * counter is above zero it holds the player's facing, slows them and shows the blood count. When
 * that state ends, either after 80 ticks or when the counter reaches 1, absorbed damage becomes
 * that many delayed Crimson Bullet shots plus Blood Rush above 4, followed by a reset and a
 * cooldown. The steps run in a fixed order, so later checks see values written earlier in the same
 * tick.
 */
package net.mcreator.relicsinchaos.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.relicsinchaos.RelicsInChaosMod;
import net.mcreator.relicsinchaos.entity.BloodlustPiercerPickupSummonEntity;
import net.mcreator.relicsinchaos.entity.CrimsonBulletEntity;
import net.mcreator.relicsinchaos.init.RelicsInChaosModEntities;
import net.mcreator.relicsinchaos.init.RelicsInChaosModItems;
import net.mcreator.relicsinchaos.init.RelicsInChaosModMobEffects;
import net.mcreator.relicsinchaos.network.RelicsInChaosModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Vector3f;

/**
 * Registered on the Forge event bus through the annotation, so the static handler below is found
 * without explicit registration; the class keeps no state of its own, and everything it tracks
 * lives in the player capability or the item's tag.
 */
@Mod.EventBusSubscriber
public class BloodlustPiercerPlayerTickProcedure {
	//Bloodlust Piercer accumulation and use
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires at both START and END of each player tick; filtering to END makes
		// the logic run once per tick, after the player's own update, instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			// The player's current level and coordinates are passed in. The event fires on the
			// logical client as well as the server, which is why the sound code below branches on
			// the client-side check.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point with no event, for callers outside the tick handler; it forwards null as the
	 * event, which the body never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Every read of a capability field uses orElse with a fresh default PlayerVariables, so a
	 * player without the capability reads default values and every ifPresent write is silently
	 * skipped. Every write is followed by syncPlayerVariables so the other side sees the new
	 * value.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// BlPuse marks that the Piercer use state is active; everything in this block depends on
		// it, including the reset when the item leaves both hands.
		if (entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables()).BlPuse) {
			{
				// The new value is computed before the lambda because a lambda can only capture an
				// effectively final local; BlPuseTime counts ticks since BlPuse was set.
				double _setval = entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables()).BlPuseTime + 1;
				entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BlPuseTime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The item currently being used is checked rather than the held items, so the feeding
			// effects run only while the player is actively using the Piercer; a non-living entity
			// falls back to the empty stack and fails the check.
			if ((entity instanceof LivingEntity _entUseItem ? _entUseItem.m_21211_() : ItemStack.f_41583_).m_41720_() == RelicsInChaosModItems.BLOODLUST_PIERCER.get()) {
				// Feeding continues while blood is under 100 or the stack carries any damage.
				// Because either condition opens the gate, a damaged stack keeps feeding even at
				// 100 blood. A missing "blood" key reads as 0, so a fresh stack starts at 0.
				if ((entity instanceof LivingEntity _entUseItem ? _entUseItem.m_21211_() : ItemStack.f_41583_).m_41784_().m_128459_("blood") < 100 || (entity instanceof LivingEntity _entUseItem ? _entUseItem.m_21211_() : ItemStack.f_41583_).m_41773_() > 0) {
					// Dark red dust is spawned around the player's middle: red channel 120 to 220
					// out of 255, no green, blue up to 40, scale 1 to 2, offset up to 0.2 of the
					// hitbox width sideways and 0.4 to 0.6 of its height upward, with the look
					// vector scaled by 5000 as the motion argument.
					world.m_7106_(
							new DustParticleOptions(new Vector3f((float) Mth.m_216263_(RandomSource.m_216327_(), 120, 220) / 255, 0, (float) Mth.m_216263_(RandomSource.m_216327_(), 0, 40) / 255), (float) Mth.m_216263_(RandomSource.m_216327_(), 1, 2)), x + entity.m_20205_() * Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2),
							y + entity.m_20206_() * Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6), z + entity.m_20205_() * Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2), (entity.m_20154_().f_82479_ * 5000), 0.01 + (entity.m_20154_().f_82480_ * 5000), (entity.m_20154_().f_82481_ * 5000));
					// twoTick, halfSec and seconds are only read in this method; each effect fires
					// on the tick its counter equals 1, so their rate depends on whoever advances
					// them.
					if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).twoTick == 1) {
						// The quarter-point hit uses the mod's own damage type, looked up from the
						// level's registry by key; the lookup throws if that type is not
						// registered in the loaded data.
						entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("relics_in_chaos:bloods_will")))), 0.25f);
						// On the server playSound with a null player sends the sound to everyone
						// nearby; on the client playLocalSound plays it only for that client. The
						// pitch is drawn from 0 to 0.5.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("particle.soul_escape")), SoundSource.NEUTRAL, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0, 0.5));
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("particle.soul_escape")), SoundSource.NEUTRAL, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0, 0.5), false);
							}
						}
						// Block-texture particles of a fixed block state are spawned at the same
						// body-relative spread as the dust, but with the look vector scaled by
						// only 2.
						world.m_7106_(new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_50330_.m_49966_()),
								x + entity.m_20205_() * Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2), y + entity.m_20206_() * Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6),
								z + entity.m_20205_() * Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2), (entity.m_20154_().f_82479_ * 2), 0.01 + (entity.m_20154_().f_82480_ * 2), (entity.m_20154_().f_82481_ * 2));
					}
					// Each halfSec pulse adds 1 blood to the used stack's tag; for example, 41
					// becomes 42. The stack is fetched again for the write, so it is the same
					// stack that was read if it is still in use.
					if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).halfSec == 1) {
						(entity instanceof LivingEntity _entUseItem ? _entUseItem.m_21211_() : ItemStack.f_41583_).m_41784_().m_128347_("blood",
								(entity instanceof LivingEntity _entUseItem ? _entUseItem.m_21211_() : ItemStack.f_41583_).m_41784_().m_128459_("blood") + 1);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.honey_block.slide")), SoundSource.NEUTRAL, 1,
										(float) Mth.m_216263_(RandomSource.m_216327_(), 0, 0.8));
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.honey_block.slide")), SoundSource.NEUTRAL, 1,
										(float) Mth.m_216263_(RandomSource.m_216327_(), 0, 0.8), false);
							}
						}
					}
					if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).seconds == 1) {
						{
							// The stack is captured once so that the damage call and the shrink
							// below act on the same object.
							ItemStack _ist = (entity instanceof LivingEntity _entUseItem ? _entUseItem.m_21211_() : ItemStack.f_41583_);
							// An amount of -1 lowers the stack's damage value by one, mending it a
							// point per seconds pulse. The shrink and reset run only if the call
							// reports the stack as broken.
							if (_ist.m_220157_(-1, RandomSource.m_216327_(), null)) {
								_ist.m_41774_(1);
								_ist.m_41721_(0);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.heartbeat")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.heartbeat")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
					}
					// Commands run only on the server with a server present. The source sits at
					// the player's position with permission level 4, and @p picks the player
					// nearest that position, which is normally this player.
					if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
						entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
								entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
								"title @p actionbar {\"text\":\"" + (((entity instanceof LivingEntity _entUseItem ? _entUseItem.m_21211_() : ItemStack.f_41583_).m_41784_().m_128459_("blood")) + "").replace(".0", "")
										+ " / 100\",\"font\":\"relics_in_chaos:wide\",\"color\":\"#AD004B\"}");
				}
				// While the player lacks Blood Rush, the overlay rises by 5 only when it is under
				// 85. The decay at the end of the method takes 1 back, so the net gain is 4 per
				// tick; for example, 84 becomes 89 here and then 88.
				if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(RelicsInChaosModMobEffects.BLOOD_RUSH.get()) : false)
						&& (entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).bloodOverlay < 85) {
					{
						double _setval = entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables()).bloodOverlay + 5;
						entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.bloodOverlay = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// If the Piercer is in neither the main hand nor the offhand, the use state ends: a
			// 60-tick cooldown is put on the item, BlPuse is cleared and BlPuseTime is zeroed.
			// Holding it in either hand keeps the state alive even when it is not being used.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() != RelicsInChaosModItems.BLOODLUST_PIERCER.get()
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() != RelicsInChaosModItems.BLOODLUST_PIERCER.get()) {
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(RelicsInChaosModItems.BLOODLUST_PIERCER.get(), 60);
				{
					boolean _setval = false;
					entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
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
		}
		// BLPblock is a countdown; while it is above zero it loses 1 and BLPblockTime gains 1 each
		// tick. When it is not active, the else branch holds BLPblockTime at 0.
		if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).BLPblock > 0) {
			{
				double _setval = (entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).BLPblock - 1;
				entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BLPblock = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables()).BLPblockTime + 1;
				entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BLPblockTime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The entity's current yaw and pitch are written back, and the previous-tick
				// rotation, body and head fields are set equal to them. This removes any
				// difference between old and new rotation for this tick.
				Entity _ent = entity;
				_ent.m_146922_(entity.m_146908_());
				_ent.m_146926_(entity.m_146909_());
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
			// Applied only on the server: a vanilla effect for 10 ticks at amplifier 18, marked
			// non-ambient and without visible particles. It is reapplied every tick while the
			// countdown lasts.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 10, 18, false, false));
			// Horizontal velocity is divided by 3 each tick and vertical velocity is left alone,
			// so (0.3, -0.08, 0.6) becomes (0.1, -0.08, 0.2) and falling is unaffected.
			entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() / 3, entity.m_20184_().m_7098_(), entity.m_20184_().m_7094_() / 3));
			// The blood count shown comes from the main-hand stack when that hand holds the
			// Piercer, otherwise from the offhand stack. Nothing is shown if neither hand holds
			// it.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == RelicsInChaosModItems.BLOODLUST_PIERCER.get()) {
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
							entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
							"title @p actionbar {\"text\":\"" + (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("blood")) + "").replace(".0", "")
									+ " / 100\",\"font\":\"relics_in_chaos:wide\",\"color\":\"#AD004B\"}");
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == RelicsInChaosModItems.BLOODLUST_PIERCER.get()) {
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
							entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
							"title @p actionbar {\"text\":\"" + (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("blood")) + "").replace(".0", "")
									+ " / 100\",\"font\":\"relics_in_chaos:wide\",\"color\":\"#AD004B\"}");
			}
		} else {
			{
				double _setval = 0;
				entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BLPblockTime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The timed release: after 80 ticks of an active countdown, for example a countdown
		// started at 100, BLPblockTime reaches 80 and this fires. Because it zeroes BLPblock, the
		// BLPblock == 1 release below cannot also fire on the same tick.
		if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).BLPblockTime >= 80) {
			// With absorbed damage, the release plays the sounds, fires bullets and adds an
			// 80-tick cooldown. With none, only a 20-tick cooldown is applied and the block values
			// are cleared.
			if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).BLPdamageAbsorbed > 0) {
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(RelicsInChaosModItems.BLOODLUST_PIERCER.get(), 80);
				// The seven sounds below all play on the same tick at the player's position, with
				// volume 2 or 1.5 and pitch 0 or 0.5, using the same server/client split as above.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.slime.squish")), SoundSource.NEUTRAL, 2, 0);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.slime.squish")), SoundSource.NEUTRAL, 2, 0, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.break")), SoundSource.NEUTRAL, 2, 0);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.break")), SoundSource.NEUTRAL, 2, 0, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.honey_block.break")), SoundSource.NEUTRAL, 2, 0);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.honey_block.break")), SoundSource.NEUTRAL, 2, 0, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.honey_block.slide")), SoundSource.NEUTRAL, 2, 0);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.honey_block.slide")), SoundSource.NEUTRAL, 2, 0, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.death")), SoundSource.NEUTRAL, (float) 1.5, 0);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.death")), SoundSource.NEUTRAL, (float) 1.5, 0, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.NEUTRAL, (float) 1.5, (float) 0.5);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.NEUTRAL, (float) 1.5, (float) 0.5, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.heartbeat")), SoundSource.NEUTRAL, (float) 1.5, 0);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.heartbeat")), SoundSource.NEUTRAL, (float) 1.5, 0, false);
					}
				}
				// One bullet is queued per whole point of absorbed damage, with the fraction
				// truncated, so 6.7 absorbed gives 6 bullets and 0.5 gives none, although the
				// branch was entered. The bound is re-read on each loop check, but nothing inside
				// the loop changes it.
				for (int index0 = 0; index0 < (int) ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).BLPdamageAbsorbed); index0++) {
					// Each shot is handed to queueServerWork with a delay from [1, 10) truncated
					// to an int, so 1 to 9. The lambda captures this tick's world and x, y and z,
					// not the player's position when it runs.
					RelicsInChaosMod.queueServerWork((int) Mth.m_216263_(RandomSource.m_216327_(), 1, 10), () -> {
						if (world instanceof ServerLevel projectileLevel) {
							// The anonymous object exists only to build and configure the
							// arrow-type entity in one expression: the player as owner, 0 base
							// damage, 0 knockback, silent, and a pierce level from the argument.
							Projectile _entToSpawn = new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
									AbstractArrow entityToSpawn = new CrimsonBulletEntity(RelicsInChaosModEntities.CRIMSON_BULLET.get(), level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									entityToSpawn.m_36767_(piercing);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 0, 0, (byte) (int) Math.round(Mth.m_216263_(RandomSource.m_216327_(), 0, 5)));
							// Spawn height is 50 to 70 percent of the player's hitbox height above
							// their feet, read when the queued task runs, so a player who moved is
							// followed.
							_entToSpawn.m_6034_(entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * Mth.m_216263_(RandomSource.m_216327_(), 0.5, 0.7), entity.m_20189_());
							// The direction always points upward (y from 0.7 to 1.1) and spreads
							// sideways by up to 0.7 on each axis. Speed is 0.4 to 1.5, and an
							// inaccuracy of 100 scatters the shots widely.
							_entToSpawn.m_6686_(Mth.m_216263_(RandomSource.m_216327_(), -0.7, 0.7), Mth.m_216263_(RandomSource.m_216327_(), 0.7, 1.1), Mth.m_216263_(RandomSource.m_216327_(), -0.7, 0.7),
									(float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 1.5), 100);
							projectileLevel.m_7967_(_entToSpawn);
						}
						// Each queued task has a separate 40 percent chance to tag every Crimson
						// Bullet within 1.5 blocks of the captured position with "spread" set to 1
						// in its persistent data, including bullets from earlier tasks that are
						// still nearby.
						if (Math.random() <= 0.4) {
							{
								Vec3 _center = new Vec3(x, y, z);
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									if (entityiterator instanceof CrimsonBulletEntity) {
										entityiterator.getPersistentData().m_128347_("spread", 1);
									}
								}
							}
						}
					});
				}
				// Blood Rush is given only above 4 absorbed, lasting absorbed times 20 ticks at
				// amplifier 0, rounded; for example, 6 absorbed gives 120 ticks. It is read before
				// the reset just below, which would otherwise make the duration 0.
				if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).BLPdamageAbsorbed > 4
						&& entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(RelicsInChaosModMobEffects.BLOOD_RUSH.get(),
							(int) Math.round((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).BLPdamageAbsorbed * 20), 0));
				{
					// Absorbed damage, the countdown and the timer are all cleared, so the next
					// tick starts in the inactive state and the else branch above keeps the timer
					// at 0.
					double _setval = 0;
					entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BLPdamageAbsorbed = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BLPblock = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BLPblockTime = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The swing animation plays for the hand holding the Piercer, with the main hand
				// taking priority when both hold it. The true flag also sends the swing to other
				// clients.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == RelicsInChaosModItems.BLOODLUST_PIERCER.get()) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == RelicsInChaosModItems.BLOODLUST_PIERCER.get()) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.OFF_HAND, true);
				}
			} else {
				// Ending with nothing absorbed gives only a 20-tick cooldown instead of 80, and no
				// bullets or sounds.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(RelicsInChaosModItems.BLOODLUST_PIERCER.get(), 20);
				{
					double _setval = 0;
					entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BLPblock = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BLPblockTime = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// The early release: the countdown was already lowered above this tick, so this fires on
		// the tick it goes from 2 to 1. A countdown that starts at 1 skips this, because it drops
		// to 0 before the check. It does the same work as the timed release but leaves BLPblock at
		// 1, so the next tick takes it to 0.
		if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).BLPblock == 1) {
			if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).BLPdamageAbsorbed > 0) {
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(RelicsInChaosModItems.BLOODLUST_PIERCER.get(), 80);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.slime.squish")), SoundSource.NEUTRAL, 2, 0);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.slime.squish")), SoundSource.NEUTRAL, 2, 0, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.break")), SoundSource.NEUTRAL, 2, 0);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.break")), SoundSource.NEUTRAL, 2, 0, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.honey_block.break")), SoundSource.NEUTRAL, 2, 0);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.honey_block.break")), SoundSource.NEUTRAL, 2, 0, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.honey_block.slide")), SoundSource.NEUTRAL, 2, 0);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.honey_block.slide")), SoundSource.NEUTRAL, 2, 0, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.death")), SoundSource.NEUTRAL, (float) 1.5, 0);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.death")), SoundSource.NEUTRAL, (float) 1.5, 0, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.NEUTRAL, (float) 1.5, (float) 0.5);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.NEUTRAL, (float) 1.5, (float) 0.5, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.heartbeat")), SoundSource.NEUTRAL, (float) 1.5, 0);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.heartbeat")), SoundSource.NEUTRAL, (float) 1.5, 0, false);
					}
				}
				// This repeats the release loop above unchanged: one bullet per whole absorbed
				// point, each with a random 1 to 9 delay and a 40 percent chance to mark nearby
				// bullets with "spread".
				for (int index1 = 0; index1 < (int) ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).BLPdamageAbsorbed); index1++) {
					RelicsInChaosMod.queueServerWork((int) Mth.m_216263_(RandomSource.m_216327_(), 1, 10), () -> {
						if (world instanceof ServerLevel projectileLevel) {
							Projectile _entToSpawn = new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
									AbstractArrow entityToSpawn = new CrimsonBulletEntity(RelicsInChaosModEntities.CRIMSON_BULLET.get(), level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									entityToSpawn.m_36767_(piercing);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 0, 0, (byte) (int) Math.round(Mth.m_216263_(RandomSource.m_216327_(), 0, 5)));
							_entToSpawn.m_6034_(entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * Mth.m_216263_(RandomSource.m_216327_(), 0.5, 0.7), entity.m_20189_());
							_entToSpawn.m_6686_(Mth.m_216263_(RandomSource.m_216327_(), -0.7, 0.7), Mth.m_216263_(RandomSource.m_216327_(), 0.7, 1.1), Mth.m_216263_(RandomSource.m_216327_(), -0.7, 0.7),
									(float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 1.5), 100);
							projectileLevel.m_7967_(_entToSpawn);
						}
						if (Math.random() <= 0.4) {
							{
								Vec3 _center = new Vec3(x, y, z);
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									if (entityiterator instanceof CrimsonBulletEntity) {
										entityiterator.getPersistentData().m_128347_("spread", 1);
									}
								}
							}
						}
					});
				}
				// The same Blood Rush rule as the timed release: more than 4 absorbed gives
				// absorbed times 20 ticks, read before the counter is cleared.
				if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).BLPdamageAbsorbed > 4
						&& entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(RelicsInChaosModMobEffects.BLOOD_RUSH.get(),
							(int) Math.round((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).BLPdamageAbsorbed * 20), 0));
				{
					// Only absorbed damage and the timer are cleared here; BLPblock is left at 1
					// and runs out through the decrement on the next tick.
					double _setval = 0;
					entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BLPdamageAbsorbed = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BLPblockTime = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == RelicsInChaosModItems.BLOODLUST_PIERCER.get()) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == RelicsInChaosModItems.BLOODLUST_PIERCER.get()) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.OFF_HAND, true);
				}
			} else {
				// Nothing was absorbed, so only a 20-tick cooldown is applied and the timer is
				// cleared.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(RelicsInChaosModItems.BLOODLUST_PIERCER.get(), 20);
				{
					double _setval = 0;
					entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BLPblockTime = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// The overlay fades by 1 every tick whether or not the item is in use, and stops at 0
		// unless some other code sets it below.
		if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).bloodOverlay > 0) {
			{
				double _setval = (entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).bloodOverlay - 1;
				entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bloodOverlay = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The overlay is capped at 100, whatever raised it; the +5 step alone cannot get past 89.
		if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).bloodOverlay > 100) {
			{
				double _setval = 100;
				entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bloodOverlay = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		{
			// Scans a 20-block box around the player each tick, sorted nearest first, for pickup
			// entities that are not on the ground; every player in range runs this scan, so each
			// of them triggers the sounds.
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof BloodlustPiercerPickupSummonEntity && !entityiterator.m_20096_()) {
					// An airborne pickup entity plays a sweep sound at its own position when
					// halfSec equals 1 (pitch 0.5 to 0.7) and again when it equals 6 (pitch 0.6 to
					// 0.8), giving two sounds per halfSec cycle if the counter passes both values.
					if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).halfSec == 1) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1,
										(float) Mth.m_216263_(RandomSource.m_216327_(), 0.5, 0.7));
							} else {
								_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1,
										(float) Mth.m_216263_(RandomSource.m_216327_(), 0.5, 0.7), false);
							}
						}
					}
					if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).halfSec == 6) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1,
										(float) Mth.m_216263_(RandomSource.m_216327_(), 0.6, 0.8));
							} else {
								_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1,
										(float) Mth.m_216263_(RandomSource.m_216327_(), 0.6, 0.8), false);
							}
						}
					}
				}
			}
		}
	}
}
