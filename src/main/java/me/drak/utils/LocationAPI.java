/*
 * Stores named locations in plugins/FFA/locations.yml and reads them back. setLoc writes a
 * player's world name, x, y, z, yaw and pitch under the given name as the key, and getLoc rebuilds
 * a Location from those keys. Each call reloads the file from disk, so nothing is kept in memory
 * between calls.
 */
package me.drak.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class LocationAPI
{
	public static void setLoc(String name, Player p)
	{
		File file = new File("plugins/FFA", "locations.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		Location loc = p.getLocation();
		cfg.set(name + ".world", loc.getWorld().getName());
		cfg.set(name + ".x", loc.getX());
		cfg.set(name + ".y", loc.getY());
		cfg.set(name + ".z", loc.getZ());
		cfg.set(name + ".yaw", (double) loc.getYaw());
		cfg.set(name + ".pitch", (double) loc.getPitch());
		// A failed save only prints the stack trace, and the caller gets no signal.
		try { cfg.save(file); } catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static Location getLoc(String name)
	{
		File file = new File("plugins/FFA", "locations.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// Callers must check for null. A world name that is not loaded gives a Location with a
		// null world, because Bukkit.getWorld returns null for unknown names.
		if (cfg.get(name) == null) return null; // nicht gesetzt
		return new Location(Bukkit.getWorld(cfg.getString(name + ".world")), cfg.getDouble(name + ".x"), cfg.getDouble(name + ".y"),
				cfg.getDouble(name + ".z"), (float) cfg.getDouble(name + ".yaw"), (float) cfg.getDouble(name + ".pitch"));
	}
}
