// Stand-in for the Bukkit API and server: a world with blocks by position, a spawn, spawned entities and the weather.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Villager;
import org.bukkit.event.entity.ExplosionPrimeEvent;
import org.bukkit.event.weather.WeatherChangeEvent;

public class World {
	private final String name;
	private final Map<String, Block> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private boolean storm;

	public World(String name) { this.name = name; }

	public String getName() { return name; }

	/**
	 * Fixed at 0.5, 64, 0.5 here; in Bukkit the spawn is the world's stored spawn point.
	 */
	public Location getSpawnLocation() { return new Location(this, 0.5, 64, 0.5); }

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(x + "," + y + "," + z, key -> new Block(this, x, y, z));
	}

	public List<Entity> getEntities() { return entities; }

	/** Spawns the entity; primed TNT raises ExplosionPrimeEvent as it spawns (no fuse is run). */
	public Entity spawnEntity(Location loc, EntityType type) {
		Entity e = type == EntityType.VILLAGER ? new Villager(loc) : type == EntityType.ARROW ? new Arrow(loc) : new Entity(type, loc);
		entities.add(e);
		if (type == EntityType.PRIMED_TNT) Bukkit.getPluginManager().callEvent(new ExplosionPrimeEvent(e));
		return e;
	}

	public Entity spawnCreature(Location loc, EntityType type) { return spawnEntity(loc, type); }

	/**
	 * Only adds a lightning entity here; Bukkit's strike can also damage and ignite.
	 */
	public Entity strikeLightning(Location loc) { return spawnEntity(loc, EntityType.LIGHTNING); }

	public boolean hasStorm() { return storm; }

	public void setStorm(boolean hasStorm) {
		if (!Bukkit.getPluginManager().callEvent(new WeatherChangeEvent()).isCancelled()) storm = hasStorm;
	}
}
