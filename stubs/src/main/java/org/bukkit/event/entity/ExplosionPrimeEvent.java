// Stand-in for the Bukkit API: an explosive (primed TNT) is about to explode.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class ExplosionPrimeEvent extends EntityEvent {
	public ExplosionPrimeEvent(Entity what) { super(what); }
}
