/*
 * Plain item given 64, COMMON rarity and the extra m_41486_() property, with no behaviour of its
 * own.
 */
package net.mcreator.relicsinchaos.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class RewidiumIngotItem extends Item {
	public RewidiumIngotItem() {
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.COMMON));
	}
}
