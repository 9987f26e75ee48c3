/*
 * Pushes an entity along the vector from m_20154_, pushes living entities in a zone behind it
 * further back, and, when the entity holds BACKLASHER in either hand, damages and flings anything
 * right at x, y, z. The twoTick value in the entity's player capability decides whether the
 * wind_blast_particle summon commands run: they run only when it equals 1. The entity's motion is
 * boosted before either search, so the fling later reads the boosted value.
 */
package net.mcreator.relicsinchaos.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.relicsinchaos.init.RelicsInChaosModItems;
import net.mcreator.relicsinchaos.network.RelicsInChaosModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class TailwindOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// orElse supplies a new PlayerVariables when the capability is absent, so entities without
		// it read that object's twoTick instead of failing.
		if (entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RelicsInChaosModVariables.PlayerVariables()).twoTick == 1) {
			// The summon runs only on the server side, at permission level 4 with the entity as
			// source, so ~ ~1 ~ is one block above it; the entity's two rotation values are
			// written into the NBT.
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
						entity.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
						entity.m_9236_().m_7654_(), entity),
						"summon relics_in_chaos:wind_blast_particle ~ ~1 ~ {Rotation:[" + entity.m_146908_() + "F," + entity.m_146909_() + "F]}");
		}
		{
			Entity _ent = entity;
			// For a vector of (1,0,0) this adds 0.4 to x and a net -0.025 to y on each call.
			_ent.m_20256_(new Vec3(_ent.m_20184_().m_7096_() + 0.4 * entity.m_20154_().f_82479_, _ent.m_20184_().m_7098_() + 0.5 * entity.m_20154_().f_82480_ - 0.025,
					_ent.m_20184_().m_7094_() + 0.4 * entity.m_20154_().f_82481_));
			// f_19789_ is reset to 0 on every call, so it cannot build up while this runs.
			_ent.f_19789_ = (float) 0;
		}
		{
			// The centre sits two units back along the vector: a vector of (1,0,0) from (10,64,0)
			// gives (8,64,0), and inflating by 4 makes an 8-wide cube around it.
			Vec3 _center = new Vec3(x + -2 * entity.m_20154_().f_82479_, y + -2 * entity.m_20154_().f_82480_, z + -2 * entity.m_20154_().f_82481_);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4.0), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// A non-tamable target makes the owner side null, which never equals the non-null
				// entity, so that test passes.
				if ((entityiterator instanceof LivingEntity) && !entityiterator.m_20147_() && entityiterator != (entity) && entityiterator != entity.m_20202_()
						&& (!(entity == (entityiterator instanceof TamableAnimal _tamIsTam ? _tamIsTam.m_269323_() : null))
								&& !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("relics_in_chaos:entity_particles")))))) {
					// twoTick is read from the acting entity, so every target gets its particle on
					// the same calls, rotated like the entity.
					if (entity.getCapability(RelicsInChaosModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RelicsInChaosModVariables.PlayerVariables()).twoTick == 1) {
						if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
							entityiterator.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(),
									entityiterator.m_20155_(),
									entityiterator.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, entityiterator.m_7755_().getString(),
									entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
									"summon relics_in_chaos:wind_blast_particle ~ ~1 ~ {Rotation:[" + entity.m_146908_() + "F," + entity.m_146909_() + "F]}");
					}
					{
						Entity _ent = entityiterator;
						// This adds -2.2 times the vector's x and z, opposite the entity's
						// direction, plus 0.05 minus 0.02 of its y: for (1,0,0) that is -2.2 x and
						// +0.05 y per call.
						_ent.m_20256_(new Vec3(_ent.m_20184_().m_7096_() + -2.2 * entity.m_20154_().f_82479_, _ent.m_20184_().m_7098_() + -0.02 * entity.m_20154_().f_82480_ + 0.05,
								_ent.m_20184_().m_7094_() + -2.2 * entity.m_20154_().f_82481_));
					}
				}
			}
		}
		// A non-living entity compares the empty stack's item, so it never takes this branch.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == RelicsInChaosModItems.BACKLASHER.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == RelicsInChaosModItems.BACKLASHER.get()) {
			{
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Unlike the first loop, m_6097_ must be true here, and animals whose
					// m_269323_ is the entity are not excluded.
					if ((entityiterator instanceof LivingEntity) && (entityiterator != (entity))
							&& (entityiterator.m_6097_()) && !entityiterator.m_20147_()
							&& !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("relics_in_chaos:entity_particles"))))) {
						if (entityiterator != entity.m_20202_()) {
							if (world instanceof Level _level) {
								// The server plays the sound to everyone nearby; the client plays
								// it locally. Either way the pitch is drawn uniformly from 0.3 to
								// 0.7.
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.riptide_1")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.3, 0.7));
								} else {
									_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.riptide_1")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.3, 0.7),
											false);
								}
							}
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) 4);
							// Above 0.1 the scale is 0.7/(value*10): 0.5 gives 0.14. The test also
							// keeps the divisor above 1.
							if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21133_(Attributes.f_22278_) : 0) > 0.1) {
								// This replaces the target's motion outright instead of adding to
								// it.
								entityiterator.m_20256_(new Vec3((0.7 / ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21133_(Attributes.f_22278_) : 0) * 10))
										* (0.4 * entity.m_20154_().f_82479_ + entity.m_20184_().m_7096_()),
										(0.7 / ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21133_(Attributes.f_22278_) : 0) * 10))
												* (0.5 * entity.m_20154_().f_82480_ + entity.m_20184_().m_7098_() - 0.05),
										(0.7 / ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21133_(Attributes.f_22278_) : 0) * 10))
												* (0.4 * entity.m_20154_().f_82481_ + entity.m_20184_().m_7094_())));
							} else {
								// With the entity's motion at (0.4, -0.025, 0) after the boost and
								// a vector of (1,0,0), this gives (0.56, -0.0525, 0).
								entityiterator.m_20256_(new Vec3(0.7 * (0.4 * entity.m_20154_().f_82479_ + entity.m_20184_().m_7096_()),
										0.7 * (0.5 * entity.m_20154_().f_82480_ + entity.m_20184_().m_7098_() - 0.05),
										0.7 * (0.4 * entity.m_20154_().f_82481_ + entity.m_20184_().m_7094_())));
							}
						} else {
							// The entity's m_20202_ is not struck; it gains 0.7 of the vector's x
							// and z and a flat 0.06 up.
							entityiterator.m_20256_(new Vec3(entityiterator.m_20184_().m_7096_() + 0.7 * entity.m_20154_().f_82479_,
									entityiterator.m_20184_().m_7098_() + 0.06,
									entityiterator.m_20184_().m_7094_() + 0.7 * entity.m_20154_().f_82481_));
							entityiterator.f_19789_ = (float) 0;
						}
					}
				}
			}
		}
		// One particle per call, at a random point within m_20205_ across x and z and m_20206_ up
		// from y.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123796_,
					x + entity.m_20205_() * Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5),
					y + entity.m_20206_() * Mth.m_216263_(RandomSource.m_216327_(), 0, 1),
					z + entity.m_20205_() * Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5), 1, 0, 0, 0, 0);
	}
}
