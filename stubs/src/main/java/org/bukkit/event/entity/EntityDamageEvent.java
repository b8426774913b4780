// Stand-in for the Bukkit API: an entity takes damage; unless cancelled its health drops by the damage.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageEvent extends EntityEvent {
	public enum DamageCause {
		ENTITY_ATTACK, FALL
	}

	private final DamageCause cause;
	/**
	 * The damage is final here, while Bukkit lets listeners change it with setDamage.
	 */
	private final double damage;

	public EntityDamageEvent(Entity damagee, DamageCause cause, double damage) {
		super(damagee);
		this.cause = cause;
		this.damage = damage;
	}

	public DamageCause getCause() { return cause; }

	public double getDamage() { return damage; }
}
