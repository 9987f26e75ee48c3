/*
 * Plain item whose properties get 64 and COMMON rarity, adding no behaviour of its own.
 */
package net.mcreator.relicsinchaos.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BloodlustPiercerPickupItem extends Item {
	public BloodlustPiercerPickupItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
