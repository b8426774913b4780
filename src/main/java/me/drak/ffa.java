/*
 * Answers the ffa command with a framed info block that names the plugin author and version.
 */
package me.drak;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ffa implements CommandExecutor
{

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
	{

		// The sender must be a player for this cast; returning false also makes Bukkit show the
		// command's usage text.
		Player P = (Player) sender;
		P.sendMessage("§8§m--------------------------------------------------");
		P.sendMessage(Main.prefix + "§aAuthor §8» §aPluginAuthor");
		P.sendMessage(Main.prefix + "§aVersion §8» §a1.4");
		P.sendMessage("§8§m--------------------------------------------------");
		return false;

	}
}
