// Stand-in for the Bukkit API: the kinds of entities the plug-in meets.
package org.bukkit.entity;

public enum EntityType {
	ARROW, CREEPER, LIGHTNING, PLAYER, PRIMED_TNT, VILLAGER
}
