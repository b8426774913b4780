/*
 * Sets the sender's game mode from one numeric argument, 0 to 3, after refusing the console and
 * players without ffa.gm; anything else gets the usage line.
 */
package me.drak.commands;

import me.drak.Main;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class gm implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + " §3nocons");
			return true;
		}
		Player p = (Player) sender;
		if (!p.hasPermission("ffa.gm")) {
			p.sendMessage(Main.prefix + "§cNoPermission");
			return true;
		}
		// Only exactly one argument counts; none or several become an empty string and fall
		// through to the usage message, as do names such as creative.
		String m = args.length == 1 ? args[0] : "";
		if (m.equals("0")) p.setGameMode(GameMode.SURVIVAL);
		else if (m.equals("1")) p.setGameMode(GameMode.CREATIVE);
		else if (m.equals("2")) p.setGameMode(GameMode.ADVENTURE);
		else if (m.equals("3")) p.setGameMode(GameMode.SPECTATOR);
		else {
			p.sendMessage(Main.prefix + "§cUsage: /gm <0|1|2|3>");
			return true;
		}
		// Echoes the digit typed, so /gm 1 replies with 1, not CREATIVE.
		p.sendMessage(Main.prefix + "§6Your GameMode has been set to §7" + m);
		return true;
	}
}
