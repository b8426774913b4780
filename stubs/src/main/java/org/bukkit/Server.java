// Stand-in for the Spigot 1.8.8 server: its world, players, operators, commands, plug-ins and console,
// and the server's own steps around the events it raises (join, quit, chat, commands).
package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.help.HelpMap;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Server {
	/** Where the server prints what players and the console receive. */
	public PrintStream out = System.out;
	private final World world = new World("world");
	private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
	private final Set<String> ops = new HashSet<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private JavaPlugin plugin;
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private final PluginManager pluginManager = new PluginManager();

	public Server() {
		Bukkit.setServer(this);
		PluginCommand pex = new PluginCommand("pex"); // PermissionsEx, loaded beside the plug-in
		pex.setExecutor(new PermissionsEx());
		register(pex, List.of());
	}

	/** Loads a plug-in from its jar or classes folder through its plugin.yml, and enables it. */
	public JavaPlugin load(File file) throws Exception {
		plugin = JavaPlugin.load(file);
		plugin.onEnable();
		return plugin;
	}

	public void stop() {
		plugin.onDisable();
	}

	public void register(PluginCommand command, List<String> aliases) {
		commands.put(command.getName().toLowerCase(), command);
		aliases.forEach(alias -> commands.put(alias.toLowerCase(), command));
	}

	public PluginCommand getPluginCommand(String label) { return commands.get(label.toLowerCase()); }

	public void print(String who, Object text) { out.println("[" + who + "] " + text); }

	public void log(String message, Throwable t) {
		print("Server", message + ": " + t + (t.getStackTrace().length > 0 ? " at " + t.getStackTrace()[0] : ""));
	}

	public CraftPlayer join(String name) {
		CraftPlayer p = new CraftPlayer(name, world.getSpawnLocation());
		players.put(name.toLowerCase(), p);
		String message = pluginManager.callEvent(new PlayerJoinEvent(p, "§e" + name + " joined the game")).getJoinMessage();
		if (message != null) broadcastMessage(message);
		return p;
	}

	public void quit(Player p) {
		String message = pluginManager.callEvent(new PlayerQuitEvent(p, "§e" + p.getName() + " left the game")).getQuitMessage();
		players.remove(p.getName().toLowerCase());
		if (message != null) broadcastMessage(message);
	}

	/** A line a player types: a command when it starts with /, else chat. */
	public void chat(Player p, String line) {
		if (line.startsWith("/")) {
			PlayerCommandPreprocessEvent e = pluginManager.callEvent(new PlayerCommandPreprocessEvent(p, line));
			if (!e.isCancelled()) dispatchCommand(p, e.getMessage().substring(1));
			return;
		}
		// The async chat event runs on the calling thread here; on a real server it usually fires
		// off the main thread.
		AsyncPlayerChatEvent async = pluginManager.callEvent(new AsyncPlayerChatEvent(p, line, "<%1$s> %2$s"));
		if (async.isCancelled()) return;
		PlayerChatEvent sync = pluginManager.callEvent(new PlayerChatEvent(p, async.getMessage(), async.getFormat()));
		if (!sync.isCancelled()) broadcastMessage(String.format(sync.getFormat(), p.getDisplayName(), sync.getMessage()));
	}

	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		PluginCommand command = getPluginCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		try {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			sender.sendMessage("§cAn internal error occurred while attempting to perform this command");
			log("Unhandled exception executing command '" + line + "'", e);
		}
		return true;
	}

	/**
	 * Sends to every online player and the console; Bukkit sends only to holders of
	 * bukkit.broadcast.user.
	 */
	public int broadcastMessage(String message) {
		players.values().forEach(p -> p.sendMessage(message));
		console.sendMessage(message);
		return players.size();
	}

	public void op(String name) { ops.add(name.toLowerCase()); }

	public boolean isOp(String name) { return ops.contains(name.toLowerCase()); }

	public CraftPlayer getPlayer(String name) { return players.get(name.toLowerCase()); }

	public Collection<CraftPlayer> getOnlinePlayers() { return players.values(); }

	/**
	 * Only the world named world exists here and any other name gives null; Bukkit returns any
	 * loaded world.
	 */
	public World getWorld(String name) { return world.getName().equals(name) ? world : null; }

	public ConsoleCommandSender getConsoleSender() { return console; }

	public PluginManager getPluginManager() { return pluginManager; }

	public HelpMap getHelpMap() { return new HelpMap(); }
}
