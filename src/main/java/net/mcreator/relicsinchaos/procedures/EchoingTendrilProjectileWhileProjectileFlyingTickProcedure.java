/*
 * Flight tick for the tendril projectile. It claims an owner in persistent data, keeps m_20242_
 * true, pulls its y velocity down each tick, and counts ticks in the "despawn" double. The
 * projectile calls m_146870_ on itself (only where m_5776_ is false) in any of these cases: the
 * count passes 16, entity's m_6084_ is false, entity is in spectator mode, or neither m_21205_ nor
 * m_21206_ of entity yields ECHOING_SYMPHONY. These checks are independent, so several can fire in
 * one tick.
 */
package net.mcreator.relicsinchaos.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.relicsinchaos.init.RelicsInChaosModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class EchoingTendrilProjectileWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		// Counts Player instances as the nearest-first list is walked, so only the closest player
		// is ever a candidate.
		double playerCount = 0;
		if (immediatesourceentity.getPersistentData().m_128461_("owner").equals("")) {
			immediatesourceentity.getPersistentData().m_128359_("owner", entity.m_20149_());
		}
		playerCount = 0;
		// Without an owner yet, the nearest player becomes the owner
		{
			final Vec3 _center = new Vec3(x, y, z);
			// A zero-size box at (x, y, z) inflated by 25 gives a cube 50 blocks wide. Every
			// entity type in it is collected and then sorted by m_20238_ to the centre, ascending.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof Player) {
					playerCount = playerCount + 1;
					// The owner key is checked again here, so this write takes effect only if the
					// earlier write left the key equal to the empty string.
					if (playerCount == 1) {
						if (immediatesourceentity.getPersistentData().m_128461_("owner").equals("")) {
							immediatesourceentity.getPersistentData().m_128359_("owner", entityiterator.m_20149_());
						}
					}
				}
			}
		}
		immediatesourceentity.m_20242_(true);
		// Keeps x and z and lowers y by 0.02 each tick. For example, a y velocity of 0.5 becomes
		// 0.3 after 10 ticks.
		immediatesourceentity.m_20256_(new Vec3(immediatesourceentity.m_20184_().m_7096_(), immediatesourceentity.m_20184_().m_7098_() - 0.02, immediatesourceentity.m_20184_().m_7094_()));
		// The counter grows by 1 per tick and the test is strictly greater than 16. A count
		// starting at 0 therefore triggers on the 17th tick.
		immediatesourceentity.getPersistentData().m_128347_("despawn", (immediatesourceentity.getPersistentData().m_128459_("despawn") + 1));
		if (immediatesourceentity.getPersistentData().m_128459_("despawn") > 16) {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		}
		if (!entity.m_6084_()) {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		}
		if (new Object() {
			// A ServerPlayer reads its game type from f_8941_. A Player on a level where m_5776_
			// is true is looked up by profile id, and the result must be non-null before it is
			// compared. Any other entity counts as not spectating.
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
				else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
				else
					return false;
			}
		}.checkGamemode(entity)) {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		}
		// Negated OR, so removal happens only when neither slot holds ECHOING_SYMPHONY. A
		// non-living entity yields f_41583_ for both slots and always triggers it.
		if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == RelicsInChaosModItems.ECHOING_SYMPHONY.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == RelicsInChaosModItems.ECHOING_SYMPHONY.get())) {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		}
	}
}
