// Stand-in for the Bukkit API: a projectile (an arrow) hits.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class ProjectileHitEvent extends EntityEvent {
	public ProjectileHitEvent(Entity projectile) { super(projectile); }
}
