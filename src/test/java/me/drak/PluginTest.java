/*
 * Base for the plugin tests. Before each test it wipes the plugins folder, starts a fresh server
 * with the built plugin, and saves two points as Admin. Tests then drive the server with typed
 * console lines, and helpers fetch players and search the messages each one received.
 */
package me.drak;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import org.bukkit.Server;
import org.bukkit.craftbukkit.Console;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** Starts the stand-in server with FFA loaded through its plugin.yml, as the start does; Admin (an op) has set spawn (5 64 5) and PVP (10 64 10), where Admin stands. */
abstract class PluginTest {
	Server server;

	@BeforeEach
	void start() throws Exception {
		if (Files.exists(Path.of("plugins")))
			try (Stream<Path> files = Files.walk(Path.of("plugins"))) {
				// Deepest paths come first, so each directory is already empty when it is deleted;
				// File.delete does not remove a non-empty directory.
				files.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
			}
		boot();
		line("op Admin", "join Admin", "Admin move 5 64 5", "Admin /setloc spawn", "Admin move 10 64 10", "Admin /setloc PVP");
	}

	/**
	 * Kept apart from start so a test can stop and boot again over files left on disk, keeping
	 * config and stats.
	 */
	void boot() throws Exception {
		server = new Server();
		// Server output is thrown away unless a test swaps in its own stream.
		server.out = new PrintStream(OutputStream.nullOutputStream());
		server.load(new File("target/classes"));
	}

	@AfterEach
	void stop() {
		server.stop();
	}

	/** Lines typed at the start's console. */
	void line(String... lines) {
		for (String l : lines) Console.run(server, l);
	}

	CraftPlayer join(String name) {
		line("join " + name);
		return server.getPlayer(name);
	}

	CraftPlayer admin() {
		return server.getPlayer("Admin");
	}

	static String last(Player p) {
		// Throws if the player has received no message yet.
		return p.messages.get(p.messages.size() - 1);
	}

	static boolean got(Player p, String text) {
		return p.messages.stream().anyMatch(m -> m.contains(text));
	}
}
