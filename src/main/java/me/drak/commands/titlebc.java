/*
 * Sends a title built from the command's arguments to every online player, with %name% replaced by
 * each recipient's own name, then confirms to the sender. getArgs joins the arguments, and
 * broadcast does the per-player substitution before calling TitleAPI.
 */
package me.drak.commands;

import me.drak.API.TitleAPI;
import me.drak.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class titlebc implements CommandExecutor {


	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + "§eYou have to be a player to use this command.");
			return true;
		}
		Player p = (Player) sender;
		
		if (cmd.getName().equalsIgnoreCase("titlebc"))
		 {
				if (!p.hasPermission("FFA.titlebc"))
				{
					p.sendMessage(Main.prefix + "§ePlease Don't try this! or §7Banned");
					return true;
				}
				if (args.length == 0)
				{
					p.sendMessage(Main.prefix + "§ePlease enter a §7message!");	
					return true;
				}
				for (Player all : Bukkit.getServer().getOnlinePlayers())
				{
					broadcast(all, getArgs(args, 0));
				}
				// The confirmation replaces %name% with the sender's name and converts & colour
				// codes. Because of this it can differ from the titles the players received.
				String bc = ChatColor.translateAlternateColorCodes('&', getArgs(args, 0).replaceAll("%name%", p.getName()));
				p.sendMessage(Main.prefix + "§eYou have been sent broadcast §7" + bc + "§7.");
				return false;
			}
	
		
		
		return false;
	}
	public void broadcast(Player p, String msg)
	{
		TitleAPI.sendTitle(p, 20, 100, 20, msg.replaceAll("%name%", p.getName()));
	}
	/**
	 * Joins args from index num with single spaces and trims the trailing one; for example,
	 * {"Hi","%name%","!"} with num 0 gives "Hi %name% !".
	 */
	public String getArgs(String[] args, int num) {
		StringBuilder sb = new StringBuilder();
		for (int i = num; i < args.length; i++) {
			sb.append(args[i]).append(" ");
		}
		return sb.toString().trim();
	}
}
