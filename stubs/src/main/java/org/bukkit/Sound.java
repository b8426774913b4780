// Stand-in for the Bukkit API: the sounds of 1.8 that the plug-in plays.
package org.bukkit;

public enum Sound {
	ANVIL_LAND, CHICKEN_EGG_POP, FIREWORK_LARGE_BLAST, ITEM_PICKUP, LEVEL_UP, NOTE_STICKS, WITHER_SHOOT
}
