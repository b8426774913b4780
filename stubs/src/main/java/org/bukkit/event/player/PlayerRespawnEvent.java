// Stand-in for the Bukkit API: a player respawns; the server moves the player to the respawn location after the event.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class PlayerRespawnEvent extends PlayerEvent {
	private Location respawnLocation;

	public PlayerRespawnEvent(Player who, Location respawnLocation) {
		super(who);
		this.respawnLocation = respawnLocation;
	}

	public Location getRespawnLocation() { return respawnLocation; }

	public void setRespawnLocation(Location respawnLocation) { this.respawnLocation = respawnLocation; }
}
