/*
 * Declares the mod's eleven entity types in a Forge DeferredRegister and hooks their setup into
 * mod-bus events. Four MISC types sync every tick and get no attributes. The seven MONSTER types
 * sync every third tick, run a static init during common setup, and receive attribute sets when
 * Forge asks for them. Each field is a RegistryObject handle that resolves only after the registry
 * fires, which is why get() appears only inside the event handlers.
 */
package net.mcreator.relicsinchaos.init;

import net.mcreator.relicsinchaos.entity.BloodSacrificeEntity;
import net.mcreator.relicsinchaos.entity.BloodlustPiercerPickupSummonEntity;
import net.mcreator.relicsinchaos.entity.CrimsonBulletEntity;
import net.mcreator.relicsinchaos.entity.EchoPortalEntity;
import net.mcreator.relicsinchaos.entity.EchoPortalParticleEntity;
import net.mcreator.relicsinchaos.entity.EchoPortalShockwaveParticleEntity;
import net.mcreator.relicsinchaos.entity.EchoingTendrilProjectileEntity;
import net.mcreator.relicsinchaos.entity.EchoingTendrilPunchProjectileEntity;
import net.mcreator.relicsinchaos.entity.OccultGrimoireEntityEntity;
import net.mcreator.relicsinchaos.entity.SculkInfusionParticleEntity;
import net.mcreator.relicsinchaos.entity.WindBlastParticleEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RelicsInChaosModEntities {
	/**
	 * Entries stay unresolved suppliers until Forge fires the entity-type registry event, and that
	 * event reaches REGISTRY only once REGISTRY is registered on the mod event bus.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "relics_in_chaos");
	/**
	 * This is a projectile-style chain: MISC category, plus a client factory so the client can
	 * build the entity from its spawn packet. Velocity updates are synced, the tracking range is
	 * 64, and the update interval of 1 sends position data every tick.
	 */
	public static final RegistryObject<EntityType<CrimsonBulletEntity>> CRIMSON_BULLET = register("crimson_bullet",
			EntityType.Builder.<CrimsonBulletEntity>m_20704_(CrimsonBulletEntity::new, MobCategory.MISC).setCustomClientFactory(CrimsonBulletEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
					.m_20699_(0.5f, 0.5f));
	/**
	 * Apart from the entity class, this chain has the same settings as crimson_bullet, including
	 * interval 1 and the final arguments 0.5f, 0.5f.
	 */
	public static final RegistryObject<EntityType<EchoingTendrilProjectileEntity>> ECHOING_TENDRIL_PROJECTILE = register("echoing_tendril_projectile",
			EntityType.Builder.<EchoingTendrilProjectileEntity>m_20704_(EchoingTendrilProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(EchoingTendrilProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * This MONSTER chain uses an update interval of 3, so clients get position updates a third as
	 * often as the interval-1 projectiles. It also calls m_20719_, which none of the MISC builders
	 * call.
	 */
	public static final RegistryObject<EntityType<OccultGrimoireEntityEntity>> OCCULT_GRIMOIRE_ENTITY = register("occult_grimoire_entity",
			EntityType.Builder.<OccultGrimoireEntityEntity>m_20704_(OccultGrimoireEntityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(OccultGrimoireEntityEntity::new).m_20719_().m_20699_(0.5f, 0.2f));
	/**
	 * blood_sacrifice follows the projectile pattern: MISC category, interval 1, and no entry in
	 * init or registerAttributes.
	 */
	public static final RegistryObject<EntityType<BloodSacrificeEntity>> BLOOD_SACRIFICE = register("blood_sacrifice",
			EntityType.Builder.<BloodSacrificeEntity>m_20704_(BloodSacrificeEntity::new, MobCategory.MISC).setCustomClientFactory(BloodSacrificeEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
					.m_20699_(0.5f, 0.5f));
	/**
	 * The settings match the grimoire's except for the final arguments: 0.6f, 0.6f here against
	 * 0.5f, 0.2f there.
	 */
	public static final RegistryObject<EntityType<BloodlustPiercerPickupSummonEntity>> BLOODLUST_PIERCER_PICKUP_SUMMON = register("bloodlust_piercer_pickup_summon",
			EntityType.Builder.<BloodlustPiercerPickupSummonEntity>m_20704_(BloodlustPiercerPickupSummonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BloodlustPiercerPickupSummonEntity::new).m_20719_().m_20699_(0.6f, 0.6f));
	/**
	 * The four particle-named types share identical chains ending in 0.1f, 0.1f. They are still
	 * MONSTER types, with their own init call and attribute entry like the grimoire.
	 */
	public static final RegistryObject<EntityType<SculkInfusionParticleEntity>> SCULK_INFUSION_PARTICLE = register("sculk_infusion_particle",
			EntityType.Builder.<SculkInfusionParticleEntity>m_20704_(SculkInfusionParticleEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SculkInfusionParticleEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * The echo portal is the only type here whose final arguments are 1f, 1f.
	 */
	public static final RegistryObject<EntityType<EchoPortalEntity>> ECHO_PORTAL = register("echo_portal",
			EntityType.Builder.<EchoPortalEntity>m_20704_(EchoPortalEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(EchoPortalEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<EchoPortalParticleEntity>> ECHO_PORTAL_PARTICLE = register("echo_portal_particle",
			EntityType.Builder.<EchoPortalParticleEntity>m_20704_(EchoPortalParticleEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(EchoPortalParticleEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	public static final RegistryObject<EntityType<EchoPortalShockwaveParticleEntity>> ECHO_PORTAL_SHOCKWAVE_PARTICLE = register("echo_portal_shockwave_particle",
			EntityType.Builder.<EchoPortalShockwaveParticleEntity>m_20704_(EchoPortalShockwaveParticleEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(EchoPortalShockwaveParticleEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	public static final RegistryObject<EntityType<WindBlastParticleEntity>> WIND_BLAST_PARTICLE = register("wind_blast_particle",
			EntityType.Builder.<WindBlastParticleEntity>m_20704_(WindBlastParticleEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(WindBlastParticleEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * Although it is registered last, this is a MISC type with interval 1, so it follows the
	 * projectile settings and has no init or attribute line.
	 */
	public static final RegistryObject<EntityType<EchoingTendrilPunchProjectileEntity>> ECHOING_TENDRIL_PUNCH_PROJECTILE = register("echoing_tendril_punch_projectile",
			EntityType.Builder.<EchoingTendrilPunchProjectileEntity>m_20704_(EchoingTendrilPunchProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(EchoingTendrilPunchProjectileEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));

	/**
	 * The builder is captured in a supplier, so m_20712_ runs only when the registry asks for the
	 * value. The same string serves as both the registry path and the argument to m_20712_.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * This runs during common setup, which comes after the registry events, so the types above
	 * already exist.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers the calls to the main thread after the parallel setup phase, so these
		// static inits don't run at the same time as other mods' setup code.
		event.enqueueWork(() -> {
			// Only the MONSTER types appear here; a new type that defines a static init needs its
			// own line.
			OccultGrimoireEntityEntity.init();
			BloodlustPiercerPickupSummonEntity.init();
			SculkInfusionParticleEntity.init();
			EchoPortalEntity.init();
			EchoPortalParticleEntity.init();
			EchoPortalShockwaveParticleEntity.init();
			WindBlastParticleEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// get() resolves here because the entity registry fires before this event; the MISC types
		// get no put.
		event.put(OCCULT_GRIMOIRE_ENTITY.get(), OccultGrimoireEntityEntity.createAttributes().m_22265_());
		event.put(BLOODLUST_PIERCER_PICKUP_SUMMON.get(), BloodlustPiercerPickupSummonEntity.createAttributes().m_22265_());
		event.put(SCULK_INFUSION_PARTICLE.get(), SculkInfusionParticleEntity.createAttributes().m_22265_());
		event.put(ECHO_PORTAL.get(), EchoPortalEntity.createAttributes().m_22265_());
		event.put(ECHO_PORTAL_PARTICLE.get(), EchoPortalParticleEntity.createAttributes().m_22265_());
		event.put(ECHO_PORTAL_SHOCKWAVE_PARTICLE.get(), EchoPortalShockwaveParticleEntity.createAttributes().m_22265_());
		event.put(WIND_BLAST_PARTICLE.get(), WindBlastParticleEntity.createAttributes().m_22265_());
	}
}
