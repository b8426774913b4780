// Stand-in for the Bukkit API: the static door to the one stand-in server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
	private static Server server;

	public static void setServer(Server s) { server = s; }

	public static Server getServer() { return server; }

	public static Collection<? extends Player> getOnlinePlayers() { return server.getOnlinePlayers(); }

	public static Player getPlayer(String name) { return server.getPlayer(name); }

	/**
	 * Fixed at 20 here; Bukkit reports the server's configured player limit.
	 */
	public static int getMaxPlayers() { return 20; }

	public static int broadcastMessage(String message) { return server.broadcastMessage(message); }

	/**
	 * The owner is ignored here, unlike Bukkit, which gives the inventory that holder.
	 */
	public static Inventory createInventory(Object owner, int size, String title) { return new Inventory(size, title); }

	public static World getWorld(String name) { return server.getWorld(name); }

	public static ConsoleCommandSender getConsoleSender() { return server.getConsoleSender(); }

	public static PluginManager getPluginManager() { return server.getPluginManager(); }

	public static boolean dispatchCommand(CommandSender sender, String line) { return server.dispatchCommand(sender, line); }

	public static ScoreboardManager getScoreboardManager() { return new ScoreboardManager(); }
}
