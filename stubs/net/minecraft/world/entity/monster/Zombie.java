// Stand-in for Minecraft's Zombie: an undead monster with 20 health.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Zombie extends Monster {
	public Zombie(EntityType<? extends Zombie> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder m_34328_() {
		// Omits Minecraft's follow range, armor and reinforcement chance entries.
		return Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.23F).m_22268_(Attributes.f_22281_, 3.0);
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}
}
