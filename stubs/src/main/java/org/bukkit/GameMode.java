// Stand-in for the Bukkit API: the game modes.
package org.bukkit;

/**
 * Holds no numeric ids, unlike Bukkit, whose modes map to 0 to 3 through getValue and getByValue.
 */
public enum GameMode {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
