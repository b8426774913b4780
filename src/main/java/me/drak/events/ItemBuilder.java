/*
 * Builds one stack of the given material, amount and data value (subId cast to short) with a
 * display name; the kit and spawn menus compare clicked or held items against these stacks.
 */
package me.drak.events;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder
{
	public static ItemStack createItem(Material mat, int subId, int amount, String displayName)
	{
		ItemStack item = new ItemStack(mat, amount, (short) subId);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(displayName);
		item.setItemMeta(meta);
		return item;
	}
}
