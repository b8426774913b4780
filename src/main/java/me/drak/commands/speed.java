/*
 * Sets the calling player's fly and walk speed together from a single argument from 1 to 10,
 * mapped to a tenth of that number, so 3 gives 0.3F and 10 gives 1F. Access needs the ffa.speed
 * permission or operator status; without either, only a no-permission message is sent. Zero
 * arguments or more than one argument produce the usage line. Any argument other than the exact
 * strings 1 to 10 changes nothing and sends no reply.
 */
package me.drak.commands;

import me.drak.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class speed implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		Player p = (Player) sender;
		if (!p.hasPermission("ffa.speed") & !p.isOp()){
				p.sendMessage(Main.prefix + " §6noPermission");
		}
		// This test is the exact complement of the one above, so exactly one of the two branches
		// runs. Using the non-short-circuit operators changes nothing here, because both operands
		// are plain calls.
		if (p.hasPermission("ffa.speed") | p.isOp()) {
			if(args.length == 0){
				p.sendMessage(Main.prefix + "§7Usage §8» §e /§espeed 1 ┃ 10");
				return false;
			}
			if(args.length > 1){
				p.sendMessage(Main.prefix + "§7Usage §8» §e /§espeed 1 ┃ 10");
				return false;
			}		
			// Each value is tested with its own if rather than else-if; because the strings are
			// distinct, at most one block matches.
			if (args[0].equals("1")) {
				p.setFlySpeed(0.1F);
				p.setWalkSpeed(0.1F);
				p.sendMessage(Main.prefix + "§6Your speed has been §7changed.");
			}
			if (args[0].equals("2")) {
				p.setFlySpeed(0.2F);
				p.setWalkSpeed(0.2F);
				p.sendMessage(Main.prefix + "§6Your speed has been §7changed.");
			}
			if (args[0].equals("3")) {
				p.setFlySpeed(0.3F);
				p.setWalkSpeed(0.3F);
				p.sendMessage(Main.prefix + "§6Your speed has been §7changed.");
			}
			if (args[0].equals("4")) {
				p.setFlySpeed(0.4F);
				p.setWalkSpeed(0.4F);
				p.sendMessage(Main.prefix + "§6Your speed has been §7changed.");
			}
			if (args[0].equals("5")) {
				p.setFlySpeed(0.5F);
				p.setWalkSpeed(0.5F);
				p.sendMessage(Main.prefix + "§6Your speed has been §7changed.");
			}
			if (args[0].equals("6")) {
				p.setFlySpeed(0.6F);
				p.setWalkSpeed(0.6F);
				p.sendMessage(Main.prefix + "§6Your speed has been §7changed.");
			}
			if (args[0].equals("7")) {
				p.setFlySpeed(0.7F);
				p.setWalkSpeed(0.7F);
				p.sendMessage(Main.prefix + "§6Your speed has been §7changed.");
			}
			if (args[0].equals("8")) {
				p.setFlySpeed(0.8F);
				p.setWalkSpeed(0.8F);
				p.sendMessage(Main.prefix + "§6Your speed has been §7changed.");
			}
			if (args[0].equals("9")) {
				p.setFlySpeed(0.9F);
				p.setWalkSpeed(0.9F);
				p.sendMessage(Main.prefix + "§6Your speed has been §7changed.");
			}
			if (args[0].equals("10")) {
				p.setFlySpeed(1F);
				p.setWalkSpeed(1F);
				p.sendMessage(Main.prefix + "§6Your speed has been §7changed.");
			}
		}
		// Returns false even after a successful speed change.
		return false;
	}
}
