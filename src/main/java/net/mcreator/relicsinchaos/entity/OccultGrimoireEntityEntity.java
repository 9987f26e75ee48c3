/*
 * Monster holding two synced values, an active flag that starts true and a blood counter that
 * starts at 0, saved under Dataactive and Datablood and restored when present. Right-clicking it
 * as a server player opens OccultGrimoireEntityUIMenu, tied to this entity by its numeric id.
 * Every base tick runs OccultGrimoireEntityOnEntityTickUpdateProcedure with the level, position
 * and entity.
 */
package net.mcreator.relicsinchaos.entity;

import io.netty.buffer.Unpooled;

import net.mcreator.relicsinchaos.init.RelicsInChaosModEntities;
import net.mcreator.relicsinchaos.procedures.OccultGrimoireEntityOnEntityTickUpdateProcedure;
import net.mcreator.relicsinchaos.world.inventory.OccultGrimoireEntityUIMenu;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class OccultGrimoireEntityEntity extends Monster {
	/**
	 * One boolean flag and one integer counter; their defaults are set in m_8097_.
	 */
	public static final EntityDataAccessor<Boolean> DATA_active = SynchedEntityData.m_135353_(OccultGrimoireEntityEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_blood = SynchedEntityData.m_135353_(OccultGrimoireEntityEntity.class, EntityDataSerializers.f_135028_);

	public OccultGrimoireEntityEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(RelicsInChaosModEntities.OCCULT_GRIMOIRE_ENTITY.get(), world);
	}

	public OccultGrimoireEntityEntity(EntityType<OccultGrimoireEntityEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Active defaults to true, so a new entity, or one loaded from a tag without Dataactive,
		// starts active.
		this.f_19804_.m_135372_(DATA_active, true);
		this.f_19804_.m_135372_(DATA_blood, 0);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128379_("Dataactive", this.f_19804_.m_135370_(DATA_active));
		compound.m_128405_("Datablood", this.f_19804_.m_135370_(DATA_blood));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is applied only when present; otherwise the default from m_8097_ remains.
		if (compound.m_128441_("Dataactive"))
			this.f_19804_.m_135381_(DATA_active, compound.m_128471_("Dataactive"));
		if (compound.m_128441_("Datablood"))
			this.f_19804_.m_135381_(DATA_blood, compound.m_128451_("Datablood"));
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// Only a ServerPlayer opens the screen. The extra-data writer puts this entity's id into
		// the opening packet so the client menu can find the entity. The server-side menu gets its
		// own new buffer holding the same id, so the menu constructor reads the same layout on
		// both sides.
		if (sourceentity instanceof ServerPlayer serverPlayer)
			NetworkHooks.openScreen(serverPlayer, new SimpleMenuProvider((id, inventory, player) -> new OccultGrimoireEntityUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130130_(this.m_19879_())),
					Component.m_237113_("Occult Grimoire Entity")), buf -> buf.m_130130_(this.m_19879_()));
		// Nothing in the inventory or the entity changes here; the result only reflects which side
		// ran.
		return InteractionResult.m_19078_(this.m_9236_().m_5776_());
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		OccultGrimoireEntityOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		return builder;
	}
}
