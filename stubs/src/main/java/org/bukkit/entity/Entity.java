// Stand-in for the Bukkit API and server: an entity of the stand-in world.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {
	private final EntityType type;
	private Location location;
	private Vector velocity = new Vector(0, 0, 0);
	private String customName;

	public Entity(EntityType type, Location location) {
		this.type = type;
		this.location = location.clone();
	}

	public EntityType getType() { return type; }

	public Location getLocation() { return location.clone(); }

	public World getWorld() { return location.getWorld(); }

	/**
	 * This moves the entity at once and raises no event, while the real server fires
	 * PlayerTeleportEvent when a player teleports.
	 */
	public boolean teleport(Location to) {
		location = to.clone();
		return true;
	}

	public boolean teleport(Entity to) { return teleport(to.getLocation()); }

	public Vector getVelocity() { return velocity; }

	public void setVelocity(Vector velocity) { this.velocity = velocity; }

	public String getCustomName() { return customName; }

	public void setCustomName(String name) { customName = name; }

	public void remove() { getWorld().getEntities().remove(this); }
}
