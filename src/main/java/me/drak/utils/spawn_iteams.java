/*
 * Builds the named hotbar items on demand; InteractEvent compares a held item against a fresh
 * Spec() to detect the spectate rod.
 */
package me.drak.utils;

import me.drak.events.ItemBuilder;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class spawn_iteams
{
	public static ItemStack PVP()
	{
		return ItemBuilder.createItem(Material.DIAMOND_SWORD, 0, 1, "§8┃ §6PvP §8┃");
	}

	public static ItemStack Spec()
	{
		return ItemBuilder.createItem(Material.BLAZE_ROD, 0, 1, "§8┃ §7Spectate §8┃");
	}
}
