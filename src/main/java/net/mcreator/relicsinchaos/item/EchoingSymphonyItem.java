/*
 * Epic item that, when used on the server, fires an EchoingTendrilProjectileEntity from the player
 * and then passes the player and projectile to EchoingTendrilProjectileSetOwnerProcedure. Each
 * swing runs EchoingSymphonyEntitySwingsItemProcedure.
 */
package net.mcreator.relicsinchaos.item;

import net.mcreator.relicsinchaos.entity.EchoingTendrilProjectileEntity;
import net.mcreator.relicsinchaos.init.RelicsInChaosModEntities;
import net.mcreator.relicsinchaos.procedures.EchoingSymphonyEntitySwingsItemProcedure;
import net.mcreator.relicsinchaos.procedures.EchoingTendrilProjectileSetOwnerProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class EchoingSymphonyItem extends Item {
	public EchoingSymphonyItem() {
		super(new Item.Properties().m_41503_(384).m_41497_(Rarity.EPIC));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		if (!world.m_5776_()) {
			// The projectile is created only on the server, and the client just returns the
			// result, so one use spawns one projectile.
			EchoingTendrilProjectileEntity projectile = new EchoingTendrilProjectileEntity(RelicsInChaosModEntities.ECHOING_TENDRIL_PROJECTILE.get(), world);
			projectile.m_5602_(entity);
			// Placed at the player's x and z with the height from m_20188_, then launched along
			// the components of m_20154_.
			projectile.m_6034_(entity.m_20185_(), entity.m_20188_(), entity.m_20189_());
			projectile.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 2, 0);
			world.m_7967_(projectile);
			// Runs after the projectile is in the world and its owner is set, so the procedure
			// sees both.
			EchoingTendrilProjectileSetOwnerProcedure.execute(entity, projectile);
		}
		// The held stack comes back unchanged; nothing here damages or shrinks it.
		return InteractionResultHolder.m_19090_(entity.m_21120_(hand));
	}

	@Override
	public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
		boolean retval = super.onEntitySwing(itemstack, entity);
		// Runs on every swing, and it cannot change the flag returned from super.
		EchoingSymphonyEntitySwingsItemProcedure.execute(entity);
		return retval;
	}
}
