// Stand-in for the Bukkit API: an entity with health.
package org.bukkit.entity;

import org.bukkit.Location;

public class Damageable extends Entity {
	private double health = 20, maxHealth = 20;

	public Damageable(EntityType type, Location location) { super(type, location); }

	public double getHealth() { return health; }

	/**
	 * No range check; Bukkit throws outside zero to max health.
	 */
	public void setHealth(double health) { this.health = health; }

	public double getMaxHealth() { return maxHealth; }

	public void setMaxHealth(double maxHealth) { this.maxHealth = maxHealth; }
}
