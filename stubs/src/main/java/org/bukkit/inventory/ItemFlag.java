// Stand-in for the Bukkit API: flags that hide parts of an item's tooltip.
package org.bukkit.inventory;

public enum ItemFlag {
	/**
	 * Bukkit defines more flags than this one.
	 */
	HIDE_ENCHANTS
}
