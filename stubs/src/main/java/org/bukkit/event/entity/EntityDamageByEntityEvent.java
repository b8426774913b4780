// Stand-in for the Bukkit API: an entity is attacked by another.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent {
	private final Entity damager;

	public EntityDamageByEntityEvent(Entity damager, Entity damagee, double damage) {
		super(damagee, DamageCause.ENTITY_ATTACK, damage);
		this.damager = damager;
	}

	public Entity getDamager() { return damager; }
}
