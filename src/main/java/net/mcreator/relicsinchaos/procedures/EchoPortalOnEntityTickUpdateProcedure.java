/*
 * Runs one tick of an echo portal entity, driven by four synched counters stored on the portal.
 * While responseTime is 0 the portal waits: it pulls item entities matching requestedItem toward
 * itself from up to 15 blocks, and when one comes within 3 blocks it deletes that item and sets
 * responseTime to 1. Each later tick raises responseTime, and at 50 the portal drops a reward
 * item, spawns a shockwave entity and removes itself. Alongside this, spawn gates idle sounds
 * during the portal's first ticks, tenTick paces effects every tenth tick, nearby players get
 * screen shake, and blocks of one type emit particles toward the portal.
 */
package net.mcreator.relicsinchaos.procedures;

import java.util.Comparator;

import net.mcreator.relicsinchaos.entity.EchoPortalEntity;
import net.mcreator.relicsinchaos.init.RelicsInChaosModEntities;
import net.mcreator.relicsinchaos.init.RelicsInChaosModItems;
import net.mcreator.relicsinchaos.init.RelicsInChaosModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static tick handler and keeps no state of its own, so everything that must last
 * between ticks lives in the portal's synched data.
 */
public class EchoPortalOnEntityTickUpdateProcedure {
	/**
	 * x, y and z serve as the portal's position for searches, sounds and spawns, while command
	 * targets and item pulls read the entity's own position. If entity is not an EchoPortalEntity,
	 * every counter reads as 0 and no write happens, so tenTick never reaches 10 and no item
	 * matches. The screen shake and block scan still run in that case.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// These offsets are used only by the block scan at the end, and each is reset before its
		// loop.
		double xOffset = 0;
		double yOffset = 0;
		double zOffset = 0;
		// A non-zero responseTime means an item was accepted; from then on it climbs by one per
		// tick until the payout check below fires at 50.
		if ((entity instanceof EchoPortalEntity _datEntI ? _datEntI.m_20088_().m_135370_(EchoPortalEntity.DATA_responseTime) : 0) > 0) {
			if (entity instanceof EchoPortalEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(EchoPortalEntity.DATA_responseTime, ((entity instanceof EchoPortalEntity _datEntI ? _datEntI.m_20088_().m_135370_(EchoPortalEntity.DATA_responseTime) : 0) + 1));
			// Emits responseTime / 4 particles using integer division of the just-incremented
			// value, so the burst grows as the payout nears: at 9 it emits 2, at 49 it emits 12.
			for (int index0 = 0; index0 < (int) (((entity instanceof EchoPortalEntity _datEntI ? _datEntI.m_20088_().m_135370_(EchoPortalEntity.DATA_responseTime) : 0) / 4)); index0++) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_235898_, x, y, z, 1, 0, 0, 0, 0.1);
			}
		}
		// spawn climbs to 50 and then stays there; the 40 threshold used below keeps the idle
		// sounds off for roughly the first 40 ticks of the portal's life.
		if ((entity instanceof EchoPortalEntity _datEntI ? _datEntI.m_20088_().m_135370_(EchoPortalEntity.DATA_spawn) : 0) < 50) {
			if (entity instanceof EchoPortalEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(EchoPortalEntity.DATA_spawn, ((entity instanceof EchoPortalEntity _datEntI ? _datEntI.m_20088_().m_135370_(EchoPortalEntity.DATA_spawn) : 0) + 1));
		}
		// tenTick rises every tick and is reset when it reaches 10, so the block below runs once
		// every 10 ticks.
		if (entity instanceof EchoPortalEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(EchoPortalEntity.DATA_tenTick, ((entity instanceof EchoPortalEntity _datEntI ? _datEntI.m_20088_().m_135370_(EchoPortalEntity.DATA_tenTick) : 0) + 1));
		if ((entity instanceof EchoPortalEntity _datEntI ? _datEntI.m_20088_().m_135370_(EchoPortalEntity.DATA_tenTick) : 0) >= 10) {
			if (entity instanceof EchoPortalEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(EchoPortalEntity.DATA_tenTick, 0);
			{
				Entity _ent = entity;
				// The command runs only when a server exists and the level is not the client side.
				// It runs at the portal's position and rotation with permission level 4.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					// The summon spot is shifted along the look vector's x and z, each scaled by
					// its own random factor between -0.6 and 0.6, while y stays at the portal's
					// height. A look x of 1 with a factor of 0.3 puts the new entity 0.3 blocks
					// along +x. Its rotation copies the portal's yaw.
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							("summon relics_in_chaos:echo_portal_particle " + (entity.m_20185_() + entity.m_20154_().f_82479_ * Mth.m_216263_(RandomSource.m_216327_(), (-0.6), 0.6)) + " " + entity.m_20186_() + " "
							+ (entity.m_20189_() + entity.m_20154_().f_82481_ * Mth.m_216263_(RandomSource.m_216327_(), (-0.6), 0.6)) + " {Rotation:[" + (entity.m_146908_()) + "F,0F]}"));
				}
			}
			// Marks each tenth tick with a single particle at the portal.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_235902_, x, y, z, 1, 0, 0, 0, 0);
			// The phantom ambient sound plays only while the portal is still waiting and is at
			// least 40 ticks old.
			if (((entity instanceof EchoPortalEntity _datEntI ? _datEntI.m_20088_().m_135370_(EchoPortalEntity.DATA_responseTime) : 0) == 0)
					&& ((entity instanceof EchoPortalEntity _datEntI ? _datEntI.m_20088_().m_135370_(EchoPortalEntity.DATA_spawn) : 0) >= 40)) {
				// Both branches play the same sound: the first through the level with no excluded
				// player, the second locally.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.ambient")), SoundSource.NEUTRAL, (float) 2, (float) 0);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.ambient")), SoundSource.NEUTRAL, (float) 2, (float) 0, false);
					}
				}
			}
		}
		// Item attraction and acceptance happen only while waiting; once responseTime is non-zero
		// these loops are skipped.
		if ((entity instanceof EchoPortalEntity _datEntI ? _datEntI.m_20088_().m_135370_(EchoPortalEntity.DATA_responseTime) : 0) == 0) {
			// Searches a cube reaching 15 blocks on each axis from the portal, nearest first, and
			// touches only item entities holding the item for the current requestedItem.
			for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(15), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z))))
					.toList()) {
				if (entityiterator instanceof ItemEntity) {
					if ((entity instanceof EchoPortalEntity _datEntI ? _datEntI.m_20088_().m_135370_(EchoPortalEntity.DATA_requestedItem) : 0) == 1) {
						if (((entityiterator instanceof ItemEntity _entGetItem ? _entGetItem.m_32055_() : ItemStack.f_41583_).m_41720_() == Items.f_42523_)) {
							// Adds a pull step to the current velocity. The horizontal gain is
							// 0.019 times the gap, and the vertical gain is 0.025 times the gap
							// plus a flat 0.05 lift. An item 10 blocks away in x and 2 below the
							// portal gets 0.19 toward the portal in x and 0.1 upward.
							entityiterator.m_20256_(new Vec3((entityiterator.m_20184_().m_7096_() + (entity.m_20185_() - entityiterator.m_20185_()) * 0.019),
									(entityiterator.m_20184_().m_7098_() + (entity.m_20186_() - entityiterator.m_20186_()) * 0.025 + 0.05),
									(entityiterator.m_20184_().m_7094_() + (entity.m_20189_() - entityiterator.m_20189_()) * 0.019)));
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_235900_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 1, 0, 0, 0, 0);
						}
					} else {
						// requestedItem 2 checks a second item but applies the same pull; any
						// other value matches nothing.
						if ((entity instanceof EchoPortalEntity _datEntI ? _datEntI.m_20088_().m_135370_(EchoPortalEntity.DATA_requestedItem) : 0) == 2) {
							if (((entityiterator instanceof ItemEntity _entGetItem ? _entGetItem.m_32055_() : ItemStack.f_41583_).m_41720_() == Items.f_42388_)) {
								entityiterator.m_20256_(new Vec3((entityiterator.m_20184_().m_7096_() + (entity.m_20185_() - entityiterator.m_20185_()) * 0.019),
										(entityiterator.m_20184_().m_7098_() + (entity.m_20186_() - entityiterator.m_20186_()) * 0.025 + 0.05),
										(entityiterator.m_20184_().m_7094_() + (entity.m_20189_() - entityiterator.m_20189_()) * 0.019)));
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_235900_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 1, 0, 0, 0, 0);
							}
						}
					}
				}
			}
			// Items that come within 3 blocks on each axis are consumed: the item is removed,
			// responseTime is set to 1 to start the countdown, and a charge sound plays. The loop
			// does not stop after a match.
			for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z))))
					.toList()) {
				if (entityiterator instanceof ItemEntity) {
					if ((entity instanceof EchoPortalEntity _datEntI ? _datEntI.m_20088_().m_135370_(EchoPortalEntity.DATA_requestedItem) : 0) == 1) {
						if (((entityiterator instanceof ItemEntity _entGetItem ? _entGetItem.m_32055_() : ItemStack.f_41583_).m_41720_() == Items.f_42523_)) {
							// Removal happens only off the client side.
							if (!entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
							if (entity instanceof EchoPortalEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(EchoPortalEntity.DATA_responseTime, 1);
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_charge")), SoundSource.NEUTRAL, (float) 6, (float) 0);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_charge")), SoundSource.NEUTRAL, (float) 6, (float) 0, false);
								}
							}
						}
					} else {
						if ((entity instanceof EchoPortalEntity _datEntI ? _datEntI.m_20088_().m_135370_(EchoPortalEntity.DATA_requestedItem) : 0) == 2) {
							if (((entityiterator instanceof ItemEntity _entGetItem ? _entGetItem.m_32055_() : ItemStack.f_41583_).m_41720_() == Items.f_42388_)) {
								if (!entityiterator.m_9236_().m_5776_())
									entityiterator.m_146870_();
								if (entity instanceof EchoPortalEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(EchoPortalEntity.DATA_responseTime, 1);
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_charge")), SoundSource.NEUTRAL, (float) 6, (float) 0);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_charge")), SoundSource.NEUTRAL, (float) 6, (float) 0, false);
									}
								}
							}
						}
					}
				}
			}
			// While waiting and past the 40-tick start, the soul escape sound plays every tick,
			// not only every tenth.
			if ((entity instanceof EchoPortalEntity _datEntI ? _datEntI.m_20088_().m_135370_(EchoPortalEntity.DATA_spawn) : 0) >= 40) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("particle.soul_escape")), SoundSource.NEUTRAL, (float) 3, (float) 0);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("particle.soul_escape")), SoundSource.NEUTRAL, (float) 3, (float) 0, false);
					}
				}
			}
		}
		// Payout: responseTime reaches 50 on the 49th tick after being set to 1, because the
		// increment above runs before this check in the same tick.
		if ((entity instanceof EchoPortalEntity _datEntI ? _datEntI.m_20088_().m_135370_(EchoPortalEntity.DATA_responseTime) : 0) >= 50) {
			if ((entity instanceof EchoPortalEntity _datEntI ? _datEntI.m_20088_().m_135370_(EchoPortalEntity.DATA_requestedItem) : 0) == 1) {
				if (world instanceof ServerLevel _level) {
					// Creates the reward for request 1 at the portal and pushes it horizontally at
					// 0.4 times the look vector's x and z, with no vertical speed.
					ItemEntity entityToSpawn = EntityType.f_20461_.m_20615_(_level);
					if (entityToSpawn != null) {
						entityToSpawn.m_32045_(new ItemStack(RelicsInChaosModItems.ECHOING_SYMPHONY.get()));
						entityToSpawn.m_32010_(10);
						entityToSpawn.m_6034_(x, y, z);
						entityToSpawn.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 0.4), 0, (entity.m_20154_().f_82481_ * 0.4)));
						_level.m_7967_(entityToSpawn);
					}
				}
			} else {
				// Request 2 yields a different reward item in the same way; other values drop
				// nothing, but the portal still closes below.
				if ((entity instanceof EchoPortalEntity _datEntI ? _datEntI.m_20088_().m_135370_(EchoPortalEntity.DATA_requestedItem) : 0) == 2) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = EntityType.f_20461_.m_20615_(_level);
						if (entityToSpawn != null) {
							entityToSpawn.m_32045_(new ItemStack(RelicsInChaosModItems.BACKLASHER.get()));
							entityToSpawn.m_32010_(10);
							entityToSpawn.m_6034_(x, y, z);
							entityToSpawn.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 0.4), 0, (entity.m_20154_().f_82481_ * 0.4)));
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			}
			// Marks the closing with one particle at the portal.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_235902_, x, y, z, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level) {
				// Spawns the shockwave entity at the portal's block position and zeroes its motion
				// so it stays in place.
				Entity entityToSpawn = RelicsInChaosModEntities.ECHO_PORTAL_SHOCKWAVE_PARTICLE.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_20334_(0, 0, 0);
				}
			}
			// The portal removes itself after spawning its reward, so this branch runs once per
			// portal.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			// Three closing sounds at volume 6 are layered at the same spot.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.death")), SoundSource.NEUTRAL, (float) 6, (float) 0);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.death")), SoundSource.NEUTRAL, (float) 6, (float) 0, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.hurt")), SoundSource.NEUTRAL, (float) 6, (float) 0);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.hurt")), SoundSource.NEUTRAL, (float) 6, (float) 0, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.thunder")), SoundSource.NEUTRAL, (float) 6, (float) 0);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.thunder")), SoundSource.NEUTRAL, (float) 6, (float) 0, false);
				}
			}
		}
		// Screen shake is applied every tick in four nested cubes of half-width 10, 20, 30 and 40,
		// at strengths 10, 7, 4 and 1, with a 2-tick duration renewed each tick. A player within
		// 10 blocks lies in all four cubes and receives all four effects in the same tick.
		for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z))))
				.toList()) {
			// Only players are affected; other entities in the box are ignored.
			if (entityiterator instanceof Player) {
				if (entityiterator instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(RelicsInChaosModMobEffects.SCREEN_SHAKE.get(), 2, 10, false, false));
				}
			}
		}
		for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(20), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z))))
				.toList()) {
			if (entityiterator instanceof Player) {
				if (entityiterator instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(RelicsInChaosModMobEffects.SCREEN_SHAKE.get(), 2, 7, false, false));
				}
			}
		}
		for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(30), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z))))
				.toList()) {
			if (entityiterator instanceof Player) {
				if (entityiterator instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(RelicsInChaosModMobEffects.SCREEN_SHAKE.get(), 2, 4, false, false));
				}
			}
		}
		// The outermost cube reaches players up to 40 blocks away on each axis and gives them the
		// weakest level, 1.
		for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(40), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z))))
				.toList()) {
			if (entityiterator instanceof Player) {
				if (entityiterator instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(RelicsInChaosModMobEffects.SCREEN_SHAKE.get(), 2, 1, false, false));
				}
			}
		}
		// Scan a 24x24x24 cube around the portal and draw particles from matching blocks towards it
		if (Math.random() <= 0.7) {
			// Walks offsets -12 through 11 on each axis, 24 steps each, so 13,824 block positions
			// are read on the ticks the scan runs, about 70% of them.
			xOffset = -12;
			{
				int xSize = 24;
				for (int xcounter = 0; xcounter < xSize; xcounter++) {
					yOffset = -12;
					{
						int ySize = 24;
						for (int ycounter = 0; ycounter < ySize; ycounter++) {
							zOffset = -12;
							{
								int zSize = 24;
								for (int zcounter = 0; zcounter < zSize; zcounter++) {
									// Each block of the matching type gets three independent rolls
									// at 30%, 50% and 80%, and each roll may emit one particle, so
									// one block can emit from none to three per scan.
									if (world.m_8055_(BlockPos.m_274561_((x + xOffset), (y + yOffset), (z + zOffset))).m_60734_() == Blocks.f_220863_) {
										if (Math.random() <= 0.3) {
											{
												Entity _ent = entity;
												if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
													// Each particle starts at a random point inside the
													// block (the floor of each coordinate plus a random
													// amount between 0 and 1), and the execute turns it
													// to face the portal. With a particle count of 0 the
													// delta acts as a direction scaled by the speed, so
													// the forward offset of 100000000 times 0.000000002
													// gives a speed of about 0.2 toward the portal.
													_ent.m_20194_().m_129892_().m_230957_(
															new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
																	_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
															("execute positioned " + (Math.floor(x + xOffset) + Mth.m_216263_(RandomSource.m_216327_(), 0, 1)) + " "
																	+ (Math.floor(y + yOffset) + Mth.m_216263_(RandomSource.m_216327_(), 0, 1)) + " "
																	+ (Math.floor(z + zOffset) + Mth.m_216263_(RandomSource.m_216327_(), 0, 1)) + " facing " + (entity.m_20185_()) + " "
																	+ (entity.m_20186_()) + " " + (entity.m_20189_()) + " run particle sculk_soul ~ ~ ~ ^ ^ ^100000000 0.000000002 0"));
												}
											}
										}
										if (Math.random() <= 0.5) {
											{
												Entity _ent = entity;
												if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
													// Uses the same start and aim as above with a
													// different particle at speed 0.000000004, about 0.4
													// toward the portal.
													_ent.m_20194_().m_129892_().m_230957_(
															new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
																	_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
															("execute positioned " + (Math.floor(x + xOffset) + Mth.m_216263_(RandomSource.m_216327_(), 0, 1)) + " "
																	+ (Math.floor(y + yOffset) + Mth.m_216263_(RandomSource.m_216327_(), 0, 1)) + " "
																	+ (Math.floor(z + zOffset) + Mth.m_216263_(RandomSource.m_216327_(), 0, 1)) + " facing " + (entity.m_20185_()) + " "
																	+ (entity.m_20186_()) + " " + (entity.m_20189_()) + " run particle soul_fire_flame ~ ~ ~ ^ ^ ^100000000 0.000000004 0"));
												}
											}
										}
										// This roll is the most likely of the three and moves at
										// the same 0.4 speed as the previous one.
										if (Math.random() <= 0.8) {
											{
												Entity _ent = entity;
												if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
													_ent.m_20194_().m_129892_().m_230957_(
															new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
																	_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
															("execute positioned " + (Math.floor(x + xOffset) + Mth.m_216263_(RandomSource.m_216327_(), 0, 1)) + " "
																	+ (Math.floor(y + yOffset) + Mth.m_216263_(RandomSource.m_216327_(), 0, 1)) + " "
																	+ (Math.floor(z + zOffset) + Mth.m_216263_(RandomSource.m_216327_(), 0, 1)) + " facing " + (entity.m_20185_()) + " "
																	+ (entity.m_20186_()) + " " + (entity.m_20189_()) + " run particle sculk_charge_pop ~ ~ ~ ^ ^ ^100000000 0.000000004 0"));
												}
											}
										}
									}
									// Each offset advances at the end of its loop body, and the
									// inner offsets reset at the start of the next outer step, so
									// offsets and counters stay in step.
									zOffset = zOffset + 1;
								}
							}
							yOffset = yOffset + 1;
						}
					}
					xOffset = xOffset + 1;
				}
			}
		}
	}
}
