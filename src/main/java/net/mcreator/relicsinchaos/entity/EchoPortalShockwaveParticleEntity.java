/*
 * Monster holding one synced integer, animTick, which starts at 0, is saved as DataanimTick and is
 * restored only when that key exists. Each base tick hands just the entity to
 * EchoPortalShockwaveParticleOnEntityTickUpdateProcedure, which receives no separate level or
 * position.
 */
package net.mcreator.relicsinchaos.entity;

import net.mcreator.relicsinchaos.init.RelicsInChaosModEntities;
import net.mcreator.relicsinchaos.procedures.EchoPortalShockwaveParticleOnEntityTickUpdateProcedure;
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

public class EchoPortalShockwaveParticleEntity extends Monster {
	public static final EntityDataAccessor<Integer> DATA_animTick = SynchedEntityData.m_135353_(EchoPortalShockwaveParticleEntity.class, EntityDataSerializers.f_135028_);

	public EchoPortalShockwaveParticleEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(RelicsInChaosModEntities.ECHO_PORTAL_SHOCKWAVE_PARTICLE.get(), world);
	}

	public EchoPortalShockwaveParticleEntity(EntityType<EchoPortalShockwaveParticleEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// A default of 0 applies to new entities and to tags that lack DataanimTick.
		this.f_19804_.m_135372_(DATA_animTick, 0);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128405_("DataanimTick", this.f_19804_.m_135370_(DATA_animTick));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// The read is guarded, so a missing key keeps the defined value rather than forcing a
		// fresh 0.
		if (compound.m_128441_("DataanimTick"))
			this.f_19804_.m_135381_(DATA_animTick, compound.m_128451_("DataanimTick"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Unlike the portal's tick call, the procedure receives only the entity itself.
		EchoPortalShockwaveParticleOnEntityTickUpdateProcedure.execute(this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Same attribute values as the other monsters in this package: 0.3 and 10.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		return builder;
	}
}
