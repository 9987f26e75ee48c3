/*
 * Monster carrying four synced integers, requestedItem, responseTime, spawn and tenTick, all
 * starting at 0. It saves them in its entity tag under Data-prefixed keys and restores each one
 * only when its key is present. Apart from its attributes, its behaviour lives in
 * EchoPortalOnEntityTickUpdateProcedure, which receives the level, position and entity after every
 * base tick; this class holds and persists the state that the procedure works on.
 */
package net.mcreator.relicsinchaos.entity;

import net.mcreator.relicsinchaos.init.RelicsInChaosModEntities;
import net.mcreator.relicsinchaos.procedures.EchoPortalOnEntityTickUpdateProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class EchoPortalEntity extends Monster {
	/**
	 * All four accessors use the integer serializer, so tag writes and reads below use the int
	 * methods.
	 */
	public static final EntityDataAccessor<Integer> DATA_requestedItem = SynchedEntityData.m_135353_(EchoPortalEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_responseTime = SynchedEntityData.m_135353_(EchoPortalEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_spawn = SynchedEntityData.m_135353_(EchoPortalEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_tenTick = SynchedEntityData.m_135353_(EchoPortalEntity.class, EntityDataSerializers.f_135028_);

	public EchoPortalEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(RelicsInChaosModEntities.ECHO_PORTAL.get(), world);
	}

	public EchoPortalEntity(EntityType<EchoPortalEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Every value must be defined here before first use; reading an accessor that was never
		// defined fails at runtime.
		this.f_19804_.m_135372_(DATA_requestedItem, 0);
		this.f_19804_.m_135372_(DATA_responseTime, 0);
		this.f_19804_.m_135372_(DATA_spawn, 0);
		this.f_19804_.m_135372_(DATA_tenTick, 0);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Written after super so the base monster data shares the same tag; each key is Data plus
		// the field name.
		compound.m_128405_("DatarequestedItem", this.f_19804_.m_135370_(DATA_requestedItem));
		compound.m_128405_("DataresponseTime", this.f_19804_.m_135370_(DATA_responseTime));
		compound.m_128405_("Dataspawn", this.f_19804_.m_135370_(DATA_spawn));
		compound.m_128405_("DatatenTick", this.f_19804_.m_135370_(DATA_tenTick));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Absent keys leave the 0 default, so an entity loaded from a tag without these keys
		// starts fresh.
		if (compound.m_128441_("DatarequestedItem"))
			this.f_19804_.m_135381_(DATA_requestedItem, compound.m_128451_("DatarequestedItem"));
		if (compound.m_128441_("DataresponseTime"))
			this.f_19804_.m_135381_(DATA_responseTime, compound.m_128451_("DataresponseTime"));
		if (compound.m_128441_("Dataspawn"))
			this.f_19804_.m_135381_(DATA_spawn, compound.m_128451_("Dataspawn"));
		if (compound.m_128441_("DatatenTick"))
			this.f_19804_.m_135381_(DATA_tenTick, compound.m_128451_("DatatenTick"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Called after super, so the procedure sees the entity as the base tick left it.
		EchoPortalOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Base mob attributes with f_22279_ at 0.3 and f_22276_ at 10.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		return builder;
	}
}
