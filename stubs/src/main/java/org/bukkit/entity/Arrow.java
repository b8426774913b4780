// Stand-in for the Bukkit API: an arrow.
package org.bukkit.entity;

import org.bukkit.Location;

public class Arrow extends Entity {
	public Arrow(Location location) { super(EntityType.ARROW, location); }
}
