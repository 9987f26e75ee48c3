/*
 * Runs each tick for an occult grimoire entity and keeps its state in the entity's synced data,
 * since this class holds none. While DATA_active is set it emits a dust particle. It absorbs blood
 * sacrifice entities that it owns once they come within reach, adding one to DATA_blood for each.
 * When DATA_blood passes 50 it plays a burst of sounds, summons a bloodlust piercer pickup with a
 * random launch and sprays particles. It then calls m_146870_ on every sacrifice it owns within 20
 * blocks and on itself.
 */
package net.mcreator.relicsinchaos.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.relicsinchaos.entity.BloodSacrificeEntity;
import net.mcreator.relicsinchaos.entity.OccultGrimoireEntityEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TraceableEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Vector3f;

public class OccultGrimoireEntityOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.m_20331_(true);
		// The effect lasts 60 ticks at amplifier 10 with both flags false. Because it is reapplied
		// every tick, it never runs out while the grimoire ticks, and it is added only where
		// m_5776_ is false.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 10, false, false));
		entity.m_20256_(new Vec3(0, -10, 0));
		// A non-grimoire entity makes the pattern match fail, so the whole condition is false and
		// no particle is sent.
		if ((entity instanceof OccultGrimoireEntityEntity _datEntL3 && _datEntL3.m_20088_().m_135370_(OccultGrimoireEntityEntity.DATA_active)) == true) {
			if (world instanceof ServerLevel _level) {
				// Colour channels are random values divided by 255, so a red draw of 204 gives
				// 0.8; green is fixed at 0, which keeps the hue between red and purple.
				_level.m_8767_(new DustParticleOptions(new Vector3f((float) Mth.m_216263_(RandomSource.m_216327_(), 160, 240) / 255.0F, 0, (float) Mth.m_216263_(RandomSource.m_216327_(), 0, 120) / 255.0F),
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.6, 2)), x, y, z, 1, 0.1, 0.1, 0.1, 0.03);
			}
		}
		{
			// Blood sacrifices owned by this grimoire that reach it are absorbed
			Vec3 _center = new Vec3(x, y, z);
			// The box is the centre point grown by 0.75 on every side, a cube 1.5 blocks wide, and
			// hits are ordered nearest first by m_20238_ from the centre.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.75), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Ownership is compared by reference. An entity that is not a TraceableEntity
				// yields null, which never equals the non-null grimoire.
				if (entityiterator instanceof BloodSacrificeEntity
						&& (entityiterator instanceof TraceableEntity _traceableEntity ? _traceableEntity.m_19749_() : null) == entity) {
					if (!entityiterator.m_9236_().m_5776_())
						entityiterator.m_146870_();
					// DATA_blood is read back and written plus one, and nothing is written for a
					// non-grimoire entity. Several sacrifices arriving in the same tick each add
					// one.
					if (entity instanceof OccultGrimoireEntityEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(OccultGrimoireEntityEntity.DATA_blood, ((entity instanceof OccultGrimoireEntityEntity _datEntI
								? _datEntI.m_20088_().m_135370_(OccultGrimoireEntityEntity.DATA_blood)
								: 0) + 1));
					if (world instanceof ServerLevel _level) {
						// Four bursts of two particles each are stacked 0.2 apart, from y to y +
						// 0.6, forming a short rising column.
						_level.m_8767_(new DustParticleOptions(new Vector3f((float) Mth.m_216263_(RandomSource.m_216327_(), 160, 240) / 255.0F, 0,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0, 120) / 255.0F), (float) Mth.m_216263_(RandomSource.m_216327_(), 0.6, 2)), x, y, z, 2, 0.1,
								0.1, 0.1, 0.03);
					}
					if (world instanceof ServerLevel _level) {
						_level.m_8767_(new DustParticleOptions(new Vector3f((float) Mth.m_216263_(RandomSource.m_216327_(), 160, 240) / 255.0F, 0,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0, 120) / 255.0F), (float) Mth.m_216263_(RandomSource.m_216327_(), 0.6, 2)), x, y + 0.2, z, 2,
								0.1, 0.1, 0.1, 0.03);
					}
					if (world instanceof ServerLevel _level) {
						_level.m_8767_(new DustParticleOptions(new Vector3f((float) Mth.m_216263_(RandomSource.m_216327_(), 160, 240) / 255.0F, 0,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0, 120) / 255.0F), (float) Mth.m_216263_(RandomSource.m_216327_(), 0.6, 2)), x, y + 0.4, z, 2,
								0.1, 0.1, 0.1, 0.03);
					}
					if (world instanceof ServerLevel _level) {
						_level.m_8767_(new DustParticleOptions(new Vector3f((float) Mth.m_216263_(RandomSource.m_216327_(), 160, 240) / 255.0F, 0,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0, 120) / 255.0F), (float) Mth.m_216263_(RandomSource.m_216327_(), 0.6, 2)), x, y + 0.6, z, 2,
								0.1, 0.1, 0.1, 0.03);
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// The server path plays the sound with a null player, and the client
							// path plays it at the coordinates directly. Either way, the pitch is
							// a fresh random draw between 0 and 1.
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("particle.soul_escape")), SoundSource.NEUTRAL, (float) 1.4,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 0, 1));
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("particle.soul_escape")), SoundSource.NEUTRAL,
									(float) 1.4, (float) Mth.m_216263_(RandomSource.m_216327_(), 0, 1), false);
						}
					}
				}
			}
		}
		// This is checked after absorption in the same tick, so the 51st absorbed sacrifice
		// triggers the finale at once.
		if ((entity instanceof OccultGrimoireEntityEntity _datEntI ? _datEntI.m_20088_().m_135370_(OccultGrimoireEntityEntity.DATA_blood) : 0) > 50) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// Six sounds play together, each with the same server or client split as the
					// absorption sound. Volumes are fixed between 1.5 and 2, and pitches are 0 or
					// 0.5.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.riptide_3")), SoundSource.NEUTRAL, (float) 1.5, 0);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.riptide_3")), SoundSource.NEUTRAL,
							(float) 1.5, 0, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie_villager.converted")), SoundSource.NEUTRAL, 2, 0);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie_villager.converted")), SoundSource.NEUTRAL, 2,
							0, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie_villager.cure")),
							SoundSource.NEUTRAL, (float) 1.5, (float) 0.5);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie_villager.cure")), SoundSource.NEUTRAL,
							(float) 1.5, (float) 0.5, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.heartbeat")),
							SoundSource.NEUTRAL, 2, 0);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.heartbeat")), SoundSource.NEUTRAL, 2, 0,
							false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.NEUTRAL, 2, 0);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.NEUTRAL, 2, 0,
							false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ghast.hurt")),
							SoundSource.NEUTRAL, 2, 0);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ghast.hurt")), SoundSource.NEUTRAL, 2, 0, false);
				}
			}
			// The summon runs as a command at permission level 4 from the grimoire's position. The
			// random doubles are concatenated into the NBT, for example {Motion:[0.12,1.3,-0.41]},
			// giving a sideways drift of up to 0.5 and an upward push between 0.8 and 1.5.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
						_level.m_7654_(), null).m_81324_(), "summon relics_in_chaos:bloodlust_piercer_pickup_summon ~ ~0.8 ~ {Motion:["
								+ Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5) + "," + Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.5) + ","
								+ Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5) + "]}");
			// Twenty passes, each of 10 large dust particles (size 6 to 20, spread 2 on each axis)
			// and 5 block particles, give 200 and 100 particles in all, centred one block above
			// the grimoire.
			for (int index0 = 0; index0 < 20; index0++) {
				if (world instanceof ServerLevel _level) {
					_level.m_8767_(new DustParticleOptions(new Vector3f((float) Mth.m_216263_(RandomSource.m_216327_(), 140, 240) / 255.0F, 0,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0, 120) / 255.0F), (float) Mth.m_216263_(RandomSource.m_216327_(), 6, 20)), x, y + 1, z, 10, 2, 2, 2,
							1);
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_50330_.m_49966_()), x, y + 1, z, 5, 0, 0, 0, 0.3);
			}
			{
				Vec3 _center = new Vec3(x, y, z);
				// This wider search covers a 40-block cube, so it also catches sacrifices owned by
				// this grimoire that have not reached it yet.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof BloodSacrificeEntity
							&& ((entityiterator instanceof TraceableEntity _traceableEntity ? _traceableEntity.m_19749_() : null) == entity)) {
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
				}
			}
			// As with the sacrifices, this call is made only where m_5776_ is false.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
