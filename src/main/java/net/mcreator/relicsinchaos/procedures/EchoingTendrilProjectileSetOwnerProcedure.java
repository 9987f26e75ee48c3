/*
 * Stores entity's m_20149_ string under the projectile's "owner" persistent key only while that
 * key equals the empty string, so a later call does not overwrite an owner already set.
 */
package net.mcreator.relicsinchaos.procedures;

import net.minecraft.world.entity.Entity;

public class EchoingTendrilProjectileSetOwnerProcedure {
	public static void execute(Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		if (immediatesourceentity.getPersistentData().m_128461_("owner").equals("")) {
			immediatesourceentity.getPersistentData().m_128359_("owner", entity.m_20149_());
		}
	}
}
