package me.drak.commands;

import me.drak.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class m8lb implements CommandExecutor {

	public boolean onCommand(CommandSender s, Command c, String l, String[] args) {
		if (c.getName().equalsIgnoreCase("m8lb")) {
			if (!s.hasPermission("m8lb.use")) {
				s.sendMessage("§cNo Permission!");
				return true;
			}
			if (args.length == 0) {
				s.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8&m----------------------------"));
				s.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8┃ &c&l        M8lb Commands &7┃"));
				s.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + "&e/m8lb slap <player> &7┃"));
				s.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + "&e/m8lb superslap <player> &7┃"));
				s.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + "&e/m8lb fakeop <player> &7┃"));
				s.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + "&e/m8lb fakejoin <player> &7┃"));
				s.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + "&e/m8lb fakeleave <player> &7┃"));
				s.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + "&e/m8lb strip <player> &7┃"));
				s.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + "&e/m8lb chat <player> <message> &7┃"));
				s.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + "&e/m8lb lightning <player> &7┃"));
				s.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + "&e/m8lb tp <player> &7┃"));
				s.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + "&e/m8lb tphere <player> &7┃"));
				s.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + "&e/m8lb broadcast <message> &7┃"));
				s.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8┃ +\u0006&c        Made by Brann &7┃"));
				s.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8&m----------------------------"));
				return true;
			}
			if(args[0].equalsIgnoreCase("fakeop")) {
				if(args.length == 1) {
					s.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + "&3Please specify a player!"));
					return true;
				}
				Player target = s.getServer().getPlayer(args[1]);
				if (target == null) {
					s.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + "&3Player "
							+ "&c" + args[1] + " &cnot found!"));
					return true;
				}
				target.sendMessage(
						ChatColor.translateAlternateColorCodes('&', "&7[&7&o" + s.getName() + "&7: &7&oOpped &7&o" + target.getName() + "&7]"));
				s.sendMessage(
						ChatColor.translateAlternateColorCodes('&', Main.prefix + "&3Player " + "&c" + args[1] + " &ehas been fake opped."));
				return true;
			}
			if(args[0].equalsIgnoreCase("fakejoin")) {
				if(args.length == 1) {
					s.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + "&3Please specify a player!"));
					return true;
				}
				Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&e" + args[1] + " &ejoined the game"));
				s.sendMessage(
						ChatColor.translateAlternateColorCodes('&', Main.prefix + "&3Player " + "&c" + args[1] + " &ehas fake joined."));
				return true;
			}
			if(args[0].equalsIgnoreCase("slap")) {
				if(args.length == 1) {
					s.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + "&3Please specify a player!"));
					return true;
				}
				Player target = s.getServer().getPlayer(args[1]);
				if (target == null) {
					s.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + "&3Player "
							+ "&c" + args[1] + " &cnot found!"));
					return true;
				}
				target.setVelocity(target.getLocation().getDirection().multiply(-2));
				s.sendMessage(
						ChatColor.translateAlternateColorCodes('&', Main.prefix + "&3Player " + "&c" + args[1] + " &ehas been slapped."));
				return true;
			}
			if(args[0].equalsIgnoreCase("tp")) {
				if(args.length == 1) {
					s.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + "&3Please specify a player!"));
					return true;
				}
				Player target = s.getServer().getPlayer(args[1]);
				if (target == null) {
					s.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + "&3Player "
							+ "&c" + args[1] + " &cnot found!"));
					return true;
				}
				Player p = (Player)s;
				s.sendMessage(
						ChatColor.translateAlternateColorCodes('&', Main.prefix + "&3You have teleported to &c" + args[1] + "&e."));
				p.teleport(target.getLocation());
				return true;
			}
			if(args[0].equalsIgnoreCase("tphere")) {
				if(args.length == 1) {
					s.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + "&3Please specify a player!"));
					return true;
				}
				Player target = s.getServer().getPlayer(args[1]);
				if (target == null) {
					s.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + "&3Player "
							+ "&c" + args[1] + " &cnot found!"));
					return true;
				}
				Player p = (Player)s;
				s.sendMessage(
						ChatColor.translateAlternateColorCodes('&', Main.prefix + "&3Player " + "&c" + args[1] + " &ehas been teleported to you."));
				target.teleport(p.getLocation());
				return true;
			}
			if (args[0].equalsIgnoreCase("broadcast")) {
				if (args.length == 1) {
					s.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + "&3Please specify a player!"));
					return true;
				}
				Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&8(&cBroadcast&8) &4" + broadcastText(args)));
				return true;
			}
			if(args[0].equalsIgnoreCase("fakeleave")) {
				if(args.length == 1) {
					s.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + "&3Please specify a player!"));
					return true;
				}
				Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&e" + args[1] + " &eleft the game"));
				s.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + "&3Player " + "&c" + args[1] + " &ehas fake left."));
				return true;
			}
			if(args[0].equalsIgnoreCase("lightning")) {
				if(args.length == 1) {
					s.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + "&3Please specify a player!"));
					return true;
				}
				Player target = s.getServer().getPlayer(args[1]);
				if (target == null) {
					s.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + "&3Player "
							+ "&c" + args[1] + " &cnot found!"));
					return true;
				}
				target.getWorld().strikeLightning(target.getLocation());
				s.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + "&3Player " + "&c" + args[1] + " &ehas been striked by lightning."));
				return true;
			}
			if(args[0].equalsIgnoreCase("strip")) {
				if(args.length == 1) {
					s.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + "&3Please specify a player!"));
					return true;
				}
				Player target = s.getServer().getPlayer(args[1]);
				if (target == null) {
					s.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + "&3Player "
							+ "&c" + args[1] + " &cnot found!"));
					return true;
				}
				target.getInventory().setBoots(null);
				target.getInventory().setChestplate(null);
				target.getInventory().setHelmet(null);
				target.getInventory().setLeggings(null);
				s.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + "&3Player " + "&c" + args[1] + " &ehas been stripped."));
				return true;
			}
			if(args[0].equalsIgnoreCase("chat")) {
				if(args.length == 1) {
					s.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + "&3Please specify a player!"));
					return true;
				}
				Player target = s.getServer().getPlayer(args[1]);
				if (target == null) {
					s.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + "&3Player "
							+ "&c" + args[1] + " &cnot found!"));
					return true;
				}
				if(args.length == 2) {
					s.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + "&3Please specify a message!"));
					return true;
				}
				target.chat(message(args));
				s.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + "&3Player " + "&c" + args[1] + " &ehas been forced to say " + args[2] + "."));
				return true;
			}
			if(args[0].equalsIgnoreCase("fakejoin")) {
				if(args.length == 1) {
					s.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + "&3Please specify a player!"));
					return true;
				}
				Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&e" + args[1] + "&ejoined the game"));
				s.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + "&3Player " + "&c" + args[1] + " &ehas been fake opped."));
				return true;
			}
			if(args[0].equalsIgnoreCase("superslap") && args.length != 1) {
				Player target = s.getServer().getPlayer(args[1]);
				if (target == null) {
					s.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + "&3Player "
							+ "&c" + args[1] + " &cnot found!"));
					return true;
				}
				target.setVelocity(target.getLocation().getDirection().multiply(-5));
				s.sendMessage(
						ChatColor.translateAlternateColorCodes('&', Main.prefix + "&3Player " + "&c" + args[1] + " &ehas been super slapped."));
				return true;
			}
			s.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + "&3Please specify a player!"));
			return true;
	    }
		return true;
	}
	
    public String message(String[] args) {
		StringBuilder builder = new StringBuilder();
	    for (int i = 2; i < args.length; i++) {
	      builder.append(args[i]);
	      builder.append(" ");
	    }
	    return builder.toString().trim();

	  }
	public String broadcastText(String[] args) {
		StringBuilder builder = new StringBuilder();
	    for (int i = 1; i < args.length; i++) {
	      builder.append(args[i]);
	      builder.append(" ");
	    }
	    return builder.toString().trim();

	  }
}
