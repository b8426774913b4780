/*
 * Teleports a player to another online player for the tp command, gated by the ffa.tp permission;
 * no arguments prints usage, one argument is looked up by exact online name.
 */
package me.drak.commands;

import me.drak.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class tp implements CommandExecutor{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {
		if ((sender instanceof Player)) {
			Player p = (Player) sender;
			if ((cmd.getName().equalsIgnoreCase("tp"))) {
				if(p.hasPermission("ffa.tp")){
				if (args.length == 0) {
					p.sendMessage(Main.prefix + "§7Usage §8» /teleport <player>");
				}
				// Two or more arguments match neither branch, so nothing is sent and true is
				// returned.
				if (args.length == 1) {
					Player target = Bukkit.getServer().getPlayer(args[0]);
					// Returning false here, as on missing permission, makes Bukkit also show the
					// command's registered usage.
					if (target == null) {
						p.sendMessage(Main.prefix + "§6Error: §ePlayer §7" + args[0] + " §6is not online!");
						return false;
					}
					p.teleport(target);
					p.sendMessage(Main.prefix + "§6You are teleport to §7" + args[0]);
				}
				}else{p.sendMessage(Main.prefix + "§6NoPermission"); return false;}
			}
		}

		return true;
	}
}
