/*
 * Toggles whether a player is hidden from everyone else online, recording vanished players by name
 * in a static list; console senders and players without ffa.vanish are refused. A listed name
 * means hidden, so the command then shows and unlists, otherwise hides and lists.
 */
package me.drak.commands;

import java.util.ArrayList;

import me.drak.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class vanish implements CommandExecutor {

	/**
	 * Static so all uses of the class share one list; it holds names, not Player objects, and
	 * contains checks them by exact, case-sensitive string match.
	 */
	public static ArrayList<String> vanish = new ArrayList<>();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + " §3nocons");
			return true;
		}
		Player p = (Player) sender;
		if (!p.hasPermission("ffa.vanish")) {
			p.sendMessage(Main.prefix + "§cNoPermission");
			return true;
		}
		if (vanish.contains(p.getName())) {
			for (Player all : Bukkit.getOnlinePlayers())
				if (all != p) all.showPlayer(p);
			vanish.remove(p.getName());
			p.sendMessage(Main.prefix + "§6Vanish §edisable");
		} else {
			for (Player all : Bukkit.getOnlinePlayers())
				if (all != p) all.hidePlayer(p);
			vanish.add(p.getName());
			p.sendMessage(Main.prefix + "§6Vanish §eenable");
		}
		return true;
	}
}
