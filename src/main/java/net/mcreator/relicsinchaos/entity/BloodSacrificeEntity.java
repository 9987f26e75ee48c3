/*
 * Arrow-based projectile whose item overrides both return PROJECTILE_ITEM. Every tick it hands
 * itself to BloodSacrificeWhileProjectileFlyingTickProcedure, and it removes itself once f_36703_
 * is set.
 */
package net.mcreator.relicsinchaos.entity;

import net.mcreator.relicsinchaos.init.RelicsInChaosModEntities;
import net.mcreator.relicsinchaos.procedures.BloodSacrificeWhileProjectileFlyingTickProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.PlayMessages;

public class BloodSacrificeEntity extends AbstractArrow implements ItemSupplier {
	public static final ItemStack PROJECTILE_ITEM = ItemStack.f_41583_;

	/**
	 * The packet contents are ignored; the type comes from BLOOD_SACRIFICE, which must already be
	 * registered when this runs.
	 */
	public BloodSacrificeEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(RelicsInChaosModEntities.BLOOD_SACRIFICE.get(), world);
	}

	public BloodSacrificeEntity(EntityType<? extends BloodSacrificeEntity> type, Level world) {
		super(type, world);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public ItemStack m_7846_() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack m_7941_() {
		return PROJECTILE_ITEM;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Runs after super, so the procedure sees this tick's updated state; it gets the level, x,
		// y, z, the owner and the projectile. Removal comes after it, so on any tick where
		// f_36703_ is set the procedure still runs once before the entity goes.
		BloodSacrificeWhileProjectileFlyingTickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_19749_(), this);
		if (this.f_36703_)
			this.m_146870_();
	}
}
