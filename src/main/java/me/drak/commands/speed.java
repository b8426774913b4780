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
		if (p.hasPermission("ffa.speed") | p.isOp()) {
			if(args.length == 0){
				p.sendMessage(Main.prefix + "§7Usage §8» §e /§espeed 1 ┃ 10");
				return false;
			}
			if(args.length > 1){
				p.sendMessage(Main.prefix + "§7Usage §8» §e /§espeed 1 ┃ 10");
				return false;
			}		
			if (args[0].equals("1")) {
				p.setFlySpeed((float) 0.1);
				p.setWalkSpeed((float)0.1);
				p.sendMessage(Main.prefix + "§6Your speed has been §7changed.");
			}
			if (args[0].equals("2")) {
				p.setFlySpeed((float) 0.2);
				p.setWalkSpeed((float)0.2);
				p.sendMessage(Main.prefix + "§6Your speed has been §7changed.");
			}
			if (args[0].equals("3")) {
				p.setFlySpeed((float) 0.3);
				p.setWalkSpeed((float)0.3);
				p.sendMessage(Main.prefix + "§6Your speed has been §7changed.");
			}
			if (args[0].equals("4")) {
				p.setFlySpeed((float) 0.4);
				p.setWalkSpeed((float)0.4);
				p.sendMessage(Main.prefix + "§6Your speed has been §7changed.");
			}
			if (args[0].equals("5")) {
				p.setFlySpeed((float) 0.5);
				p.setWalkSpeed((float)0.5);
				p.sendMessage(Main.prefix + "§6Your speed has been §7changed.");
			}
			if (args[0].equals("6")) {
				p.setFlySpeed((float) 0.6);
				p.setWalkSpeed((float)0.6);
				p.sendMessage(Main.prefix + "§6Your speed has been §7changed.");
			}
			if (args[0].equals("7")) {
				p.setFlySpeed((float) 0.7);
				p.setWalkSpeed((float)0.7);
				p.sendMessage(Main.prefix + "§6Your speed has been §7changed.");
			}
			if (args[0].equals("8")) {
				p.setFlySpeed((float) 0.8);
				p.setWalkSpeed((float)0.8);
				p.sendMessage(Main.prefix + "§6Your speed has been §7changed.");
			}
			if (args[0].equals("9")) {
				p.setFlySpeed((float) 0.9);
				p.setWalkSpeed((float)0.9);
				p.sendMessage(Main.prefix + "§6Your speed has been §7changed.");
			}
			if (args[0].equals("10")) {
				p.setFlySpeed((float) 1);
				p.setWalkSpeed((float)1);
				p.sendMessage(Main.prefix + "§6Your speed has been §7changed.");
			}
		}
		return false;
	}
}
