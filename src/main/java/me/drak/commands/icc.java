/*
 * Clears only the sender's own chat view by sending 150 blank lines and a framed notice, for
 * players holding ffa.icc who give no arguments. Arguments, a missing permission or a non-player
 * sender each get a short prefixed reply instead.
 */
package me.drak.commands;

import me.drak.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class icc implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("icc")) {
			if (cs instanceof Player) {
				Player p = (Player) cs;
				if (p.hasPermission("ffa.icc")) {
					if (args.length == 0) {
						// Only this player receives the lines, so other players' chat is
						// untouched.
						for (int i = 0; i < 150; i++)
							p.sendMessage(" ");
						p.sendMessage("§7§m--------------------------------------------------");
						p.sendMessage(Main.prefix + " §eChat Has Been Cleared By You xD §8┃");
						p.sendMessage("§7§m--------------------------------------------------");
					} else {
						cs.sendMessage(
								Main.prefix + " §3/icc");
					}
				} else {
					cs.sendMessage(Main.prefix + " §3noperms");
				}
			} else {
				cs.sendMessage(Main.prefix + " §3nocons");
			}
		}
		return false;
	}

}
