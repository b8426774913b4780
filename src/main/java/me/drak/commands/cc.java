/*
 * Clears the chat of everyone online: console senders and players without ffa.cc are refused,
 * otherwise each online player gets 150 blank lines and then everyone sees who cleared it.
 */
package me.drak.commands;

import me.drak.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cc implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + " §3nocons");
			return true;
		}
		Player p = (Player) sender;
		if (!p.hasPermission("ffa.cc")) {
			p.sendMessage(Main.prefix + "§cNoPermission");
			return true;
		}
		for (Player all : Bukkit.getOnlinePlayers())
			for (int i = 0; i < 150; i++)
				all.sendMessage(" ");
		// Broadcast after the blank lines, so this notice is the last line left on screen.
		Bukkit.broadcastMessage(Main.prefix + "§eChat Has Been Cleared By §7" + p.getName());
		return true;
	}
}
