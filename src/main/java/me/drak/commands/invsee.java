/*
 * Opens another online player's inventory for the sender, after refusing the console, players
 * without ffa.invsee and a missing name; an offline name gives a message instead.
 */
package me.drak.commands;

import me.drak.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class invsee implements CommandExecutor {

	private Main plugin;

	public invsee(Main main) {
		this.plugin = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + " §3nocons");
			return true;
		}
		Player p = (Player) sender;
		if (!p.hasPermission("ffa.invsee")) {
			p.sendMessage(Main.prefix + "§cNoPermission");
			return true;
		}
		if (args.length == 0) {
			p.sendMessage(Main.prefix + "§cUsage: /invsee <player>");
			return true;
		}
		// Only args[0] is read; Bukkit.getPlayer gives null when no online player matches, which
		// covers offline and unknown names.
		Player target = Bukkit.getPlayer(args[0]);
		if (target == null) {
			p.sendMessage(Main.prefix + " §ePlayer Not Online");
			return true;
		}
		// The inventory object from getInventory is opened directly; nothing here copies it.
		p.openInventory(target.getInventory());
		return true;
	}
}
