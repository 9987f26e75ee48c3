/*
 * Runs once per player tick and advances timers kept in the player's capability data, syncing each
 * value it writes. While swingTime is positive it counts down and scans a small box around the
 * player, sending tagged, moving projectiles back when the Echoing Symphony is held. A wide scan
 * then pulls the entity whose m_20149_ value equals grappedEntity toward the player and keeps
 * grabbing topped up while this player's tendril projectiles exist. It also ticks the "trail"
 * counter that deflected projectiles carry. Later steps clear the grab when the target comes
 * close, goes missing or grapTime ends, and follow the vibration effect through vibrationStart.
 */
package net.mcreator.relicsinchaos.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.relicsinchaos.entity.EchoingTendrilProjectileEntity;
import net.mcreator.relicsinchaos.entity.EchoingTendrilPunchProjectileEntity;
import net.mcreator.relicsinchaos.init.RelicsInChaosModItems;
import net.mcreator.relicsinchaos.init.RelicsInChaosModMobEffects;
import net.mcreator.relicsinchaos.network.RelicsInChaosModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TraceableEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class ESPlayerTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Forge fires a player tick event in both the START and END phases, so filtering on END
		// makes the logic run once per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Lets other code run the same per-tick logic with no event at hand; it forwards a null event
	 * to the private overload.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// Returns before any capability read, since every later step dereferences the entity.
		if (entity == null)
			return;
		// Set only when the wide scan sees the entity named by grappedEntity; if it stays false,
		// grappedEntity is cleared further down.
		boolean found = false;
		// Reads fall back to a fresh PlayerVariables when the capability is absent, while writes
		// go through ifPresent and are then skipped, so an entity without the capability never has
		// its values changed.
		if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).swingTime > 0) {
			{
				// The decrement happens before the scan, so the later check for 5 sees the new
				// value: a swingTime of 6 becomes 5 this tick and the sweep sound plays.
				double _setval = (entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).swingTime - 1;
				entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.swingTime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final Vec3 _center = new Vec3(x, y, z);
				// Gathers every entity in a box reaching 2.5 on each side of the given point,
				// nearest first, so the closest projectile is tried before a later one in the list
				// finds the 20-tick item cooldown already set.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_lpcnt -> _lpcnt.m_20238_(_center))).toList();
				// reflect moving projectiles that are not inside blocks back at their shooter
				for (Entity entityiterator : _entfound) {
					// A candidate needs the deflect_projectiles entity tag and an owner other than
					// this player. It must be a Projectile moving faster than 0.1, since any other
					// type counts as speed 0 and fails. All six probe positions, 0.3 away along
					// each axis, must fail the m_60815_ test on their block state. An entity that
					// is not traceable yields a null owner and passes the owner check.
					if ((entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("relics_in_chaos:deflect_projectiles"))) && (entityiterator instanceof TraceableEntity _datEntL1 ? _datEntL1.m_19749_() : null) != entity)
							&& (entityiterator instanceof Projectile _datEntL2 ? _datEntL2.m_20184_().m_82553_() : 0) > 0.1
							&& !world.m_8055_(BlockPos.m_274561_(entityiterator.m_20185_() + 0, entityiterator.m_20186_() + 0.3, entityiterator.m_20189_() + 0)).m_60815_()
							&& !world.m_8055_(BlockPos.m_274561_(entityiterator.m_20185_() + 0, entityiterator.m_20186_() - 0.3, entityiterator.m_20189_() + 0)).m_60815_()
							&& !world.m_8055_(BlockPos.m_274561_(entityiterator.m_20185_() + 0.3, entityiterator.m_20186_() + 0, entityiterator.m_20189_() + 0)).m_60815_()
							&& !world.m_8055_(BlockPos.m_274561_(entityiterator.m_20185_() - 0.3, entityiterator.m_20186_() + 0, entityiterator.m_20189_() + 0)).m_60815_()
							&& !world.m_8055_(BlockPos.m_274561_(entityiterator.m_20185_() + 0, entityiterator.m_20186_() + 0, entityiterator.m_20189_() + 0.3)).m_60815_()
							&& !world.m_8055_(BlockPos.m_274561_(entityiterator.m_20185_() + 0, entityiterator.m_20186_() + 0, entityiterator.m_20189_() - 0.3)).m_60815_()) {
						// The main hand is checked first; the off-hand branch runs only when the
						// main hand does not hold the item, and both branches perform the same
						// steps.
						if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41720_() == RelicsInChaosModItems.ECHOING_SYMPHONY.get()) {
							// Skips the deflection while the player has a cooldown on the held
							// item; a non-player entity is never blocked here.
							if (!(entity instanceof Player _plrCldCheck5 && _plrCldCheck5.m_36335_().m_41519_((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41720_()))) {
								// When the one-point m_220157_ call on the held stack returns
								// true, the stack is shrunk by one and reset with m_41721_(0).
								if ((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_).m_220157_(1, RandomSource.m_216327_(), null)) {
									(entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21205_() : ItemStack.f_41583_).m_41774_(1);
									(entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21205_() : ItemStack.f_41583_).m_41721_(0);
								}
								// The particle is sent only through a ServerLevel; the sound below
								// is played for everyone on the server side and only locally on
								// the client side, at a random pitch from 1 to 1.8.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_235902_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 1, 0, 0, 0, 0);
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.sculk_sensor.clicking")), SoundSource.NEUTRAL, 1, (float) (Mth.m_216263_(RandomSource.m_216327_(), 1, 1.8)));
									} else {
										_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.sculk_sensor.clicking")), SoundSource.NEUTRAL, 1, (float) (Mth.m_216263_(RandomSource.m_216327_(), 1, 1.8)), false);
									}
								}
								// Marks the projectile for 20 ticks of particles, which the wide
								// scan counts down.
								entityiterator.getPersistentData().m_128347_("trail", 20);
								{
									// Reverses the velocity and makes it 1.5 times as fast: (0.8,
									// 0, 0) becomes (-1.2, 0, 0).
									final Vec3 _setval = (entityiterator.m_20184_()).m_82490_(-1.5);
									entityiterator.m_20256_(_setval);
								}
								// Making the player the owner means the owner check above rejects
								// this projectile on later ticks, so it is not sent back again.
								if (entityiterator instanceof Projectile _entToBeShot)
									_entToBeShot.m_5602_(entity);
								// An arrow sent back this way can never be picked up.
								if (entityiterator instanceof AbstractArrow _datEntSetP)
									_datEntSetP.f_36705_ = AbstractArrow.Pickup.DISALLOWED;
								// Starts a 20-tick cooldown on the item, which the check above
								// reads on the following ticks.
								if (entity instanceof Player _plr)
									_plr.m_36335_().m_41524_(RelicsInChaosModItems.ECHOING_SYMPHONY.get(), 20);
							}
						} else if ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21206_() : ItemStack.f_41583_).m_41720_() == RelicsInChaosModItems.ECHOING_SYMPHONY.get()) {
							// Same cooldown gate as the main-hand branch, applied to the off-hand
							// stack.
							if (!(entity instanceof Player _plrCldCheck2 && _plrCldCheck2.m_36335_().m_41519_((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21206_() : ItemStack.f_41583_).m_41720_()))) {
								if ((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21206_() : ItemStack.f_41583_).m_220157_(1, RandomSource.m_216327_(), null)) {
									(entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21206_() : ItemStack.f_41583_).m_41774_(1);
									(entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21206_() : ItemStack.f_41583_).m_41721_(0);
								}
								// From here on the off-hand branch repeats the main-hand particle,
								// sound, trail, reversal, owner change, pickup rule and cooldown
								// step for step.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_235902_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 1, 0, 0, 0, 0);
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.sculk_sensor.clicking")), SoundSource.NEUTRAL, 1, (float) (Mth.m_216263_(RandomSource.m_216327_(), 1, 1.8)));
									} else {
										_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.sculk_sensor.clicking")), SoundSource.NEUTRAL, 1, (float) (Mth.m_216263_(RandomSource.m_216327_(), 1, 1.8)), false);
									}
								}
								entityiterator.getPersistentData().m_128347_("trail", 20);
								{
									final Vec3 _setval = (entityiterator.m_20184_()).m_82490_(-1.5);
									entityiterator.m_20256_(_setval);
								}
								if (entityiterator instanceof Projectile _entToBeShot)
									_entToBeShot.m_5602_(entity);
								if (entityiterator instanceof AbstractArrow _datEntSetP)
									_datEntSetP.f_36705_ = AbstractArrow.Pickup.DISALLOWED;
								if (entity instanceof Player _plr)
									_plr.m_36335_().m_41524_(RelicsInChaosModItems.ECHOING_SYMPHONY.get(), 20);
							}
						}
					}
				}
				// Plays the sweep sound once per swing, on the tick the counter reaches 5.
				if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).swingTime == 5) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1,
									(float) (Mth.m_216263_(RandomSource.m_216327_(), 1, 1.8)));
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1,
									(float) (Mth.m_216263_(RandomSource.m_216327_(), 1, 1.8)), false);
						}
					}
				}
				// While standing on the ground during a swing, horizontal velocity is halved every
				// tick and vertical velocity is kept: (0.4, -0.08, 0.2) becomes (0.2, -0.08, 0.1).
				if (entity.m_20096_()) {
					entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() / 2, entity.m_20184_().m_7098_(), entity.m_20184_().m_7094_() / 2));
				}
			}
		}
		// grapTime drops by one per tick; the check for 1 further down runs after this decrement.
		if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).grapTime > 0) {
			{
				double _setval = (entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).grapTime - 1;
				entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.grapTime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		found = false;
		{
			final Vec3 _center = new Vec3(x, y, z);
			// A box reaching 100 on each side of the player; the grab target, tendril projectiles
			// and trail counters are all handled in this one pass.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream().sorted(Comparator.comparingDouble(_lpcnt -> _lpcnt.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator != null) {
					// Each tick the target's velocity gains 3.5% of its horizontal offset and 5.5%
					// of its vertical offset from the player: a target 10 east and 2 below gains
					// +0.35 on x and +0.11 on y.
					if (entityiterator.m_20149_().equals((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).grappedEntity)) {
						found = true;
						// pull the grabbed entity towards the player
						entityiterator.m_20256_(new Vec3(entityiterator.m_20184_().m_7096_() + (entity.m_20185_() - entityiterator.m_20185_()) * 0.035, entityiterator.m_20184_().m_7098_() + (entity.m_20186_() - entityiterator.m_20186_()) * 0.055,
								entityiterator.m_20184_().m_7094_() + (entity.m_20189_() - entityiterator.m_20189_()) * 0.035));
						// The 25-tick stun is reapplied on every tick the target is found, and
						// only on the server side.
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(RelicsInChaosModMobEffects.STUNNED.get(), 25, 0, false, false));
						{
							double _setval = 8;
							entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.grabbing = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				// An entity that is not a tendril projectile yields null, which never equals the
				// non-null player, so only this player's tendrils hold grabbing at 8.
				if ((entityiterator instanceof EchoingTendrilProjectileEntity _datEntL10 ? _datEntL10.m_19749_() : null) == entity) {
					{
						double _setval = 8;
						entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.grabbing = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((entityiterator instanceof EchoingTendrilPunchProjectileEntity _datEntL13 ? _datEntL13.m_19749_() : null) == entity) {
					{
						double _setval = 8;
						entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.grabbing = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Every player whose wide scan reaches a trailed projectile lowers its counter, so
				// with two such players nearby it falls by two per tick and its particles stop
				// sooner.
				if (entityiterator.getPersistentData().m_128459_("trail") > 0) {
					entityiterator.getPersistentData().m_128347_("trail", (entityiterator.getPersistentData().m_128459_("trail") - 1));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_235900_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 1, 0, 0, 0, 0);
				}
			}
		}
		{
			final Vec3 _center = new Vec3(x, y, z);
			// A living target within 2 of the player ends the grab: its id is cleared and grapTime
			// is zeroed, after this tick's pull has already been applied.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_lpcnt -> _lpcnt.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof LivingEntity) {
					if (entityiterator.m_20149_().equals((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).grappedEntity)) {
						{
							String _setval = "";
							entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.grappedEntity = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = 0;
							entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.grapTime = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
		// A target that is not within the wide scan, or no longer exists, drops the grab.
		if (!found) {
			{
				String _setval = "";
				entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.grappedEntity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Because grapTime was decremented above, the grab ends on the tick the counter reaches 1;
		// a grapTime set straight to 0 by the close-range step does not pass this check.
		if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).grapTime == 1) {
			{
				String _setval = "";
				entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.grappedEntity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// A refresh to 8 earlier in the tick is followed by this decrement, so grabbing reads 7 at
		// the end of each refreshed tick and reaches 0 seven ticks after refreshes stop.
		if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).grabbing > 0) {
			{
				double _setval = (entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).grabbing - 1;
				entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.grabbing = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Without the vibration effect, vibrationStart is held at 0.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(RelicsInChaosModMobEffects.VIBRATION.get()) : false)) {
			// Captures a start value only once, while vibrationStart is still 0.
			if ((entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables())).vibrationStart == 0) {
				{
					// Stores the effect's m_19557_() value plus one, so a reading of 100 is saved
					// as 101.
					double _setval = (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(RelicsInChaosModMobEffects.VIBRATION.get())
							? _livEnt1.m_21124_(RelicsInChaosModMobEffects.VIBRATION.get()).m_19557_()
							: 0) + 1;
					entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.vibrationStart = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Once the effect's m_19557_() value drops to 1 or less, vibrationStart returns to 0;
			// if it is already that low on the first tick, the value captured above is cleared at
			// once.
			if ((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(RelicsInChaosModMobEffects.VIBRATION.get())
					? _livEnt2.m_21124_(RelicsInChaosModMobEffects.VIBRATION.get()).m_19557_()
					: 0) <= 1) {
				{
					double _setval = 0;
					entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.vibrationStart = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else {
			{
				double _setval = 0;
				entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.vibrationStart = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
