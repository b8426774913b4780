// Stand-in for the Bukkit API: a player starts or stops sneaking.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerToggleSneakEvent extends PlayerEvent {
	private final boolean sneaking;

	public PlayerToggleSneakEvent(Player who, boolean sneaking) {
		super(who);
		this.sneaking = sneaking;
	}

	public boolean isSneaking() { return sneaking; }
}
