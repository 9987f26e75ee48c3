/*
 * Plain item given 16 and COMMON rarity, also used as the tab's icon.
 */
package net.mcreator.relicsinchaos.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class EvergrowingGemItem extends Item {
	public EvergrowingGemItem() {
		super(new Item.Properties().m_41487_(16).m_41497_(Rarity.COMMON));
	}
}
