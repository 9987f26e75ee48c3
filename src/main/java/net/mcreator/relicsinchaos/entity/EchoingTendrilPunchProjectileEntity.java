/*
 * Arrow-based punch projectile whose only custom behaviour is an entity-hit procedure; it has no
 * flying-tick procedure and removes itself once f_36703_ is set.
 */
package net.mcreator.relicsinchaos.entity;

import net.mcreator.relicsinchaos.init.RelicsInChaosModEntities;
import net.mcreator.relicsinchaos.procedures.EchoingTendrilPunchProjectileProjectileHitsLivingEntityProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.PlayMessages;

public class EchoingTendrilPunchProjectileEntity extends AbstractArrow implements ItemSupplier {
	public static final ItemStack PROJECTILE_ITEM = ItemStack.f_41583_;

	public EchoingTendrilPunchProjectileEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet is ignored; the type comes from ECHOING_TENDRIL_PUNCH_PROJECTILE.
		super(RelicsInChaosModEntities.ECHOING_TENDRIL_PUNCH_PROJECTILE.get(), world);
	}

	public EchoingTendrilPunchProjectileEntity(EntityType<? extends EchoingTendrilPunchProjectileEntity> type, Level world) {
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
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// Unlike the tendril projectile, this procedure gets the level and this projectile, but
		// neither the entity that was hit nor the owner.
		EchoingTendrilPunchProjectileProjectileHitsLivingEntityProcedure.execute(this.m_9236_(), this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Removal follows super, so a projectile flagged by f_36703_ during this tick is gone
		// before the next one.
		if (this.f_36703_)
			this.m_146870_();
	}
}
