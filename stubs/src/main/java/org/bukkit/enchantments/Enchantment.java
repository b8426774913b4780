// Stand-in for the Bukkit API: the enchantments the plug-in uses.
package org.bukkit.enchantments;

public enum Enchantment {
	ARROW_DAMAGE
}
