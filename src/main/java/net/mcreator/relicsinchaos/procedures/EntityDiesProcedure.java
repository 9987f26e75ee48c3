/*
 * Reacts to a living entity's death on the Forge event bus in two stages. If the entity credited
 * by the damage source is living, a Bloodlust Piercer in its main hand gains "blood" in its item
 * tag. A killer under Blood Rush is also healed, fed and has the effect lengthened, each amount
 * scaled by the square root of the victim's max health, with a squirt sound and red dust around
 * the killer. After that, the nearest active Occult Grimoire entity within 10 blocks on each axis,
 * if there is one, launches a volley of Blood Sacrifice projectiles upward from the victim's body.
 */
package net.mcreator.relicsinchaos.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.relicsinchaos.entity.BloodSacrificeEntity;
import net.mcreator.relicsinchaos.entity.OccultGrimoireEntityEntity;
import net.mcreator.relicsinchaos.init.RelicsInChaosModEntities;
import net.mcreator.relicsinchaos.init.RelicsInChaosModItems;
import net.mcreator.relicsinchaos.init.RelicsInChaosModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Vector3f;

@Mod.EventBusSubscriber
public class EntityDiesProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// The damage source may credit no entity, in which case sourceentity is null; the killer
		// stage is then skipped and only the grimoire stage can run.
		if (event != null && event.getEntity() != null) {
			// Level and coordinates come from the dying entity, so the sounds and the grimoire
			// search are centred on the victim.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers that have no event; it delegates with a null event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null)
			return;
		double ec = 0;
		if (sourceentity instanceof LivingEntity) {
			// Blood is stored as a double under the "blood" key of the held stack's tag. The
			// below-100 check is made before adding, so one kill can push the value past 100, e.g.
			// 98 + 8 = 106.
			if (((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)).m_41720_() == RelicsInChaosModItems.BLOODLUST_PIERCER.get() && (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("blood") < 100) {
				// Blood Rush raises the gain from round(sqrt(maxHealth) * 0.7) to
				// round(sqrt(maxHealth) * 1.8). For a victim with max health 20, sqrt is about
				// 4.47, giving 8 instead of 3. A non-living victim yields sqrt(-1) = NaN, which
				// Math.round turns into 0, so nothing is added.
				if (sourceentity instanceof LivingEntity _livingEntity9 && _livingEntity9.m_21023_(RelicsInChaosModMobEffects.BLOOD_RUSH.get())) {
					(sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("blood",
							((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("blood") + Math.round(Math.sqrt((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) * 1.8)));
				} else {
					(sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("blood",
							((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("blood") + Math.round(Math.sqrt((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) * 0.7)));
				}
				// A server level broadcasts the sound to nearby players, and the null player means
				// no one is left out. A client level only plays it locally; pitch here is 2.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.squid.squirt")), SoundSource.NEUTRAL, 1, 2);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.squid.squirt")), SoundSource.NEUTRAL, 1, 2, false);
					}
				}
				// The particle count is round(sqrt(maxHealth) * 3), which is 13 for max health 20,
				// and the bound is recomputed on every loop test. Each dust particle is dark red,
				// with red between 180/255 and 220/255 and size 1 to 2, and is scattered over the
				// killer's bounding box.
				for (int index0 = 0; index0 < (int) Math.round(Math.sqrt((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) * 3); index0++) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(new DustParticleOptions(new Vector3f((float) Mth.m_216263_(RandomSource.m_216327_(), 180, 220) / 255, 0, 0), (float) Mth.m_216263_(RandomSource.m_216327_(), 1, 2)),
								(sourceentity.m_20185_() + sourceentity.m_20205_() * Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5)), (sourceentity.m_20186_() + sourceentity.m_20206_() * Mth.m_216263_(RandomSource.m_216327_(), 0, 1)),
								(sourceentity.m_20189_() + sourceentity.m_20205_() * Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5)), 1, 0, 0, 0, 0.03);
				}
			}
			// This check runs after the piercer step, so the boosted blood rate above depends on
			// Blood Rush being active before this kill lengthens it below.
			if (sourceentity instanceof LivingEntity _livingEntity23 && _livingEntity23.m_21023_(RelicsInChaosModMobEffects.BLOOD_RUSH.get())) {
				if (sourceentity instanceof LivingEntity _entity) {
					// Adds round(sqrt(maxHealth) * 0.7) to the killer's current health, which is 3
					// for a victim with 20 max health.
					_entity.m_21153_((float) ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + Math.round(Math.sqrt((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) * 0.7)));
				}
				// Players also gain one food point and one saturation point, and the exhaustion
				// call is passed -0.1.
				if (sourceentity instanceof Player _player)
					_player.m_36324_().m_38705_((int) ((sourceentity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 1));
				if (sourceentity instanceof Player _player)
					_player.m_36324_().m_38717_((float) ((sourceentity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0) + 1));
				if (sourceentity instanceof Player _player)
					_player.m_36399_(-0.1f);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.squid.squirt")), SoundSource.NEUTRAL, 1, 2);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.squid.squirt")), SoundSource.NEUTRAL, 1, 2, false);
					}
				}
				for (int index1 = 0; index1 < (int) Math.round(Math.sqrt((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) * 3); index1++) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(new DustParticleOptions(new Vector3f((float) Mth.m_216263_(RandomSource.m_216327_(), 180, 220) / 255, 0, 0), (float) Mth.m_216263_(RandomSource.m_216327_(), 1, 2)),
								(sourceentity.m_20185_() + sourceentity.m_20205_() * Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5)), (sourceentity.m_20186_() + sourceentity.m_20206_() * Mth.m_216263_(RandomSource.m_216327_(), 0, 1)),
								(sourceentity.m_20189_() + sourceentity.m_20205_() * Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5)), 1, 0, 0, 0, 0.03);
				}
				// Re-applies Blood Rush on the server side only. The new duration is the remaining
				// duration plus round(sqrt(maxHealth)) * 20 ticks, and the amplifier stays the
				// same. For example, 100 ticks left and a 20-health victim give 100 + 4 * 20 =
				// 180.
				if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(RelicsInChaosModMobEffects.BLOOD_RUSH.get(),
							(int) ((sourceentity instanceof LivingEntity _livingEntity52 && _livingEntity52.m_21023_(RelicsInChaosModMobEffects.BLOOD_RUSH.get())
									? _livingEntity52.m_21124_(RelicsInChaosModMobEffects.BLOOD_RUSH.get()).m_19557_()
									: 0) + Math.round(Math.sqrt((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) * 1) * 20),
							(sourceentity instanceof LivingEntity _livingEntity61 && _livingEntity61.m_21023_(RelicsInChaosModMobEffects.BLOOD_RUSH.get())
									? _livingEntity61.m_21124_(RelicsInChaosModMobEffects.BLOOD_RUSH.get()).m_19564_()
									: 0)));
			}
		}
		ec = 0;
		Vec3 _center = new Vec3(x, y, z);
		// Gathers every entity, the victim included, in a 20-block cube around the death point: a
		// zero-size box is grown by 10 on each side. The list is sorted nearest first by squared
		// distance.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			// Only grimoires whose synced DATA_active flag is true are counted.
			if (entityiterator instanceof OccultGrimoireEntityEntity && (((entityiterator instanceof OccultGrimoireEntityEntity _datEntL74 && _datEntL74.m_20088_().m_135370_(OccultGrimoireEntityEntity.DATA_active)) == true ? 1 : 0) == 1)) {
				ec = ec + 1;
				// ec counts the active grimoires found so far, so only the first one, which is the
				// nearest, triggers the volley; later ones are counted and ignored. Both sounds
				// here use pitch 0.
				if (ec == 1) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.squid.squirt")), SoundSource.NEUTRAL, 1, 0);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.squid.squirt")), SoundSource.NEUTRAL, 1, 0, false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.death")), SoundSource.NEUTRAL, 1, 0);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.death")), SoundSource.NEUTRAL, 1, 0, false);
						}
					}
					// Spawns round(sqrt(maxHealth) * 3) projectiles, again 13 for max health 20
					// and none for a non-living victim. Spawning happens only on a server level.
					for (int index2 = 0; index2 < (int) Math.round(Math.sqrt((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) * 3); index2++) {
						if (world instanceof ServerLevel _level) {
							// The anonymous helper builds a silent Blood Sacrifice arrow owned by
							// the grimoire, with zero base damage and knockback and the pierce
							// level passed in.
							Projectile _entityToSpawn = new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
									AbstractArrow entityToSpawn = new BloodSacrificeEntity(RelicsInChaosModEntities.BLOOD_SACRIFICE.get(), level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									entityToSpawn.m_36767_(piercing);
									return entityToSpawn;
								}
							}.getArrow(_level, entityiterator, 0, 0, (byte) -56);
							// Each projectile starts at a random point inside the victim's
							// bounding box. It is shot straight up at speed 0.2 with an inaccuracy
							// of 50 and then added to the world.
							_entityToSpawn.m_6034_(entity.m_20185_() + entity.m_20205_() * Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5), entity.m_20186_() + entity.m_20206_() * Mth.m_216263_(RandomSource.m_216327_(), 0, 1),
									entity.m_20189_() + entity.m_20205_() * Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5));
							_entityToSpawn.m_6686_(0, 1, 0, 0.2f, 50);
							_level.m_7967_(_entityToSpawn);
						}
					}
				}
			}
		}
	}
}
