/*
 * Monster with three synced values: a ground flag, groundTime and spin. They are declared with
 * defaults, saved to and restored from the entity tag, and driven each base tick by
 * BloodlustPiercerPickupSummonOnEntityTickUpdateProcedure, which receives the level, position and
 * entity. When a player interacts with it on the server, the player gets one BLOODLUST_PIERCER and
 * the entity removes itself, so the entity turns back into that item.
 */
package net.mcreator.relicsinchaos.entity;

import net.mcreator.relicsinchaos.init.RelicsInChaosModEntities;
import net.mcreator.relicsinchaos.init.RelicsInChaosModItems;
import net.mcreator.relicsinchaos.procedures.BloodlustPiercerPickupSummonOnEntityTickUpdateProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.network.PlayMessages;

public class BloodlustPiercerPickupSummonEntity extends Monster {
	/**
	 * One boolean accessor here and two integer ones below; each needs a default in m_8097_ before
	 * it is read or written.
	 */
	public static final EntityDataAccessor<Boolean> DATA_ground = SynchedEntityData.m_135353_(BloodlustPiercerPickupSummonEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_groundTime = SynchedEntityData.m_135353_(BloodlustPiercerPickupSummonEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_spin = SynchedEntityData.m_135353_(BloodlustPiercerPickupSummonEntity.class, EntityDataSerializers.f_135028_);

	public BloodlustPiercerPickupSummonEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(RelicsInChaosModEntities.BLOODLUST_PIERCER_PICKUP_SUMMON.get(), world);
	}

	public BloodlustPiercerPickupSummonEntity(EntityType<BloodlustPiercerPickupSummonEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Defaults are false, 0 and 0; these apply to a new entity and stay in place for any value
		// whose key is missing from a loaded tag.
		this.f_19804_.m_135372_(DATA_ground, false);
		this.f_19804_.m_135372_(DATA_groundTime, 0);
		this.f_19804_.m_135372_(DATA_spin, 0);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Each key is Data plus the field name; m_7378_ must read the same strings, or the values
		// fall back to their defaults on reload.
		compound.m_128379_("Dataground", this.f_19804_.m_135370_(DATA_ground));
		compound.m_128405_("DatagroundTime", this.f_19804_.m_135370_(DATA_groundTime));
		compound.m_128405_("Dataspin", this.f_19804_.m_135370_(DATA_spin));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each value is applied only if its key is present, so a tag without it keeps the default
		// instead of reading false or 0.
		if (compound.m_128441_("Dataground"))
			this.f_19804_.m_135381_(DATA_ground, compound.m_128471_("Dataground"));
		if (compound.m_128441_("DatagroundTime"))
			this.f_19804_.m_135381_(DATA_groundTime, compound.m_128451_("DatagroundTime"));
		if (compound.m_128441_("Dataspin"))
			this.f_19804_.m_135381_(DATA_spin, compound.m_128451_("Dataspin"));
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// Only the server gives out the item and removes the entity, and the client just returns
		// the sided result, so one interaction yields exactly one item. Forge's giveItemToPlayer
		// drops anything that does not fit in the inventory.
		if (!this.m_9236_().m_5776_()) {
			ItemHandlerHelper.giveItemToPlayer(sourceentity, new ItemStack(RelicsInChaosModItems.BLOODLUST_PIERCER.get()));
			this.m_146870_();
		}
		return InteractionResult.m_19078_(this.m_9236_().m_5776_());
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The procedure runs after super on every base tick, getting the level and the x, y, z
		// position.
		BloodlustPiercerPickupSummonOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the base mob attribute set and overrides f_22279_ with 0.3 and f_22276_ with
		// 10; each call builds a new builder.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		return builder;
	}
}
