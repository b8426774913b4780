/*
 * Replies to a player holding ffa.discord with the Discord invite; the console and players without
 * the permission get a refusal. It returns true in every case, so Bukkit never prints the
 * command's usage text.
 */
package me.drak.commands;

import me.drak.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class discord implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + " §3nocons");
			return true;
		}
		Player p = (Player) sender;
		if (!p.hasPermission("ffa.discord")) {
			p.sendMessage(Main.prefix + "§cNoPermission");
			return true;
		}
		p.sendMessage(Main.prefix + "§eDiscord §8» §7discord.gg/example");
		return true;
	}
}
