// Stand-in for the Bukkit API and server: the server console, an operator with every permission.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Server;

public class ConsoleCommandSender implements CommandSender {
	public final List<String> messages = new ArrayList<>();

	public void sendMessage(String message) {
		messages.add(message);
		getServer().print(getName(), message);
	}

	public boolean hasPermission(String permission) { return true; }

	public boolean isOp() { return true; }

	public String getName() { return "Console"; }

	public Server getServer() { return Bukkit.getServer(); }
}
