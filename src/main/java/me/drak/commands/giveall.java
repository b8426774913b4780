/*
 * Copies a player's held stack to every other online player: the console, players without
 * ffa.giveall and an empty hand are refused; otherwise each recipient gets a clone of the whole
 * stack and a broadcast names the giver.
 */
package me.drak.commands;

import me.drak.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class giveall implements CommandExecutor {

	private Main plugin;

	public giveall(Main main) {
		this.plugin = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + " §3nocons");
			return true;
		}
		Player p = (Player) sender;
		if (!p.hasPermission("ffa.giveall")) {
			p.sendMessage(Main.prefix + "§cNoPermission");
			return true;
		}
		if (p.getItemInHand().getType() == Material.AIR) {
			p.sendMessage(Main.prefix + "§cYour hand is empty!");
			return true;
		}
		// A fresh clone per recipient keeps each inventory's stack separate; holding 16 arrows
		// gives every other player 16. The giver is skipped, and whatever addItem cannot fit is
		// not given.
		for (Player all : Bukkit.getOnlinePlayers())
			if (all != p) all.getInventory().addItem(p.getItemInHand().clone());
		Bukkit.broadcastMessage(Main.prefix + "§7" + p.getName() + " §6gave everyone his item in hand.");
		return true;
	}
}
