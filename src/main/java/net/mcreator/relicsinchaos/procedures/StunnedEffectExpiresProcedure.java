/*
 * For a Mob, calls m_21557_ with false; null and any other entity are left alone.
 */
package net.mcreator.relicsinchaos.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class StunnedEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Mob _entity)
			_entity.m_21557_(false);
	}
}
