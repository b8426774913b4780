// The host's part: the stand-in server's console. Run from a server folder with the plug-in jar as its argument,
// it loads the jar through its plugin.yml, enables it and takes lines from standard input until `stop`.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

public class Console {
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");)
			try {
				if (!line.isBlank()) run(server, line.trim());
			} catch (RuntimeException e) {
				server.print("Console", "Can't do \"" + line + "\": " + e);
			}
		server.stop();
	}

	/** One line: a server console command, or NAME and what that player does. */
	public static void run(Server server, String line) {
		String[] w = line.split(" ");
		World world = server.getWorld("world");
		CraftPlayer p = server.getPlayer(w[0]);
		switch (w[0]) {
			case "join" -> server.join(w[1]);
			case "quit" -> server.quit(server.getPlayer(w[1]));
			case "op" -> server.op(w[1]);
			case "give" -> server.getPlayer(w[1]).getInventory().addItem(new ItemStack(Material.valueOf(w[2].toUpperCase()), w.length > 3 ? Integer.parseInt(w[3]) : 1));
			case "setblock" -> world.getBlockAt(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3])).setType(Material.valueOf(w[4].toUpperCase()));
			// This always starts a storm and ignores any argument, unlike the vanilla weather
			// command, which sets clear, rain or thunder as given.
			case "weather" -> world.setStorm(true);
			default -> {
				if (p == null || w.length < 2) server.dispatchCommand(server.getConsoleSender(), line);
				else if (act(server, p, w, line.substring(w[0].length() + 1)) instanceof Event e && e.isCancelled()) server.print(p.getName(), w[1] + " cancelled");
			}
		}
	}

	private static Object act(Server server, CraftPlayer p, String[] w, String rest) {
		if (rest.startsWith("/")) {
			p.chat(rest);
			return null;
		}
		return switch (w[1]) {
			case "chat" -> {
				p.chat(rest.substring(5));
				yield null;
			}
			case "hold" -> {
				p.getInventory().setHeldItemSlot(Integer.parseInt(w[2]));
				yield null;
			}
			case "look" -> {
				for (String l : p.look().split("\n")) server.print(p.getName(), l);
				yield null;
			}
			case "close" -> {
				p.closeInventory();
				yield null;
			}
			case "rightclick" -> w.length > 2 ? p.rightClick(target(server, p, w[2])) : p.click(Action.RIGHT_CLICK_AIR);
			case "leftclick" -> p.click(Action.LEFT_CLICK_AIR);
			case "hit" -> p.hit(target(server, p, w[2]));
			case "kill" -> server.getPlayer(w[2]).die(p);
			case "respawn" -> p.respawn();
			case "click" -> p.click(Integer.parseInt(w[2]));
			case "sneak" -> p.sneak();
			case "move" -> p.move(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
			case "place" -> p.place(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
			case "break" -> p.breakBlock(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
			case "sign" -> p.sign(rest.substring(5).split("\\|"));
			case "drop" -> p.drop();
			case "fall" -> p.fall();
			case "hunger" -> p.hunger();
			case "shoot" -> p.shoot();
			default -> throw new IllegalArgumentException("no such action: " + w[1]);
		};
	}

	/** A player by name, or the nearest entity of that type (villager). */
	private static Entity target(Server server, CraftPlayer p, String name) {
		if (server.getPlayer(name) != null) return server.getPlayer(name);
		return p.getWorld().getEntities().stream().filter(e -> e.getType().name().equalsIgnoreCase(name))
				.min((a, b) -> Double.compare(a.getLocation().distance(p.getLocation()), b.getLocation().distance(p.getLocation()))).orElseThrow();
	}
}
