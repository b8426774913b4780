// Stand-in for the Bukkit API: a player's level changed.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerLevelChangeEvent extends PlayerEvent {
	private final int newLevel;

	public PlayerLevelChangeEvent(Player who, int newLevel) {
		super(who);
		this.newLevel = newLevel;
	}

	public int getNewLevel() { return newLevel; }
}
