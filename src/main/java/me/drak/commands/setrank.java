/*
 * Lets a sender with the ffa.setrank permission assign a rank to an online player: it runs a
 * console command that sets the player's group to the given rank name, kicks the player with a
 * rejoin notice, then reports the change to the target, the sender and the whole server. Checks
 * run in order: permission, then exactly two arguments, then whether the named player is online.
 * Each failing check only sends the sender a message.
 */
package me.drak.commands;

import me.drak.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class setrank implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		CommandSender p = sender;
		
		if(p.hasPermission("ffa.setrank")){
			if(args.length == 2){
				
				if(Bukkit.getPlayer(args[0]) != null){
					
					Player target = Bukkit.getPlayer(args[0]);
					// The command is dispatched as the console, so the group change does not
					// depend on the sender's own rights. The rank text in args[1] is passed
					// exactly as typed.
					Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + target.getName() + " group set " + args[1]);
					
					target.kickPlayer("§6play.example §8× §7Community" + "\n" + "§7Your rank has been updated to §e" + args[1] + "\n" + "§8➲ §7Rejoin, in order to get your rank.");	
								
					target.sendMessage(Main.prefix + "§6 §8§m------------┃§r §6Rank §8§m┃------------"); 
					target.sendMessage(Main.prefix + "§6 §7Player §8» §e" + target.getName() + " §7rank updated");
					target.sendMessage(Main.prefix + "§6 §7Rank §8» §e" + args[1]);
					target.sendMessage(Main.prefix + "§6 §7By §8» §e" + p.getName());
					target.sendMessage(Main.prefix + "§6 §8§m------------┃§r §6Rank §8§m┃------------"); 
					
					p.sendMessage(Main.prefix + "§6 §7You have set the rank of player §e" + target.getName() + " §7to §e" + args[1] + "§7."); 
					
					
					Bukkit.broadcastMessage(Main.prefix + "§6 §8§m------------┃§r §6Rank §8§m┃------------"); 
					Bukkit.broadcastMessage(Main.prefix + "§6 §7Player §8» §e" + target.getName() + " §7rank updated");
					Bukkit.broadcastMessage(Main.prefix + "§6 §7Rank §8» §e" + args[1]);
					Bukkit.broadcastMessage(Main.prefix + "§6 §7By §8» §e" + p.getName());
					Bukkit.broadcastMessage(Main.prefix + "§6 §8§m------------┃§r §6Rank §8§m┃------------"); 
					
				}	else{	
					p.sendMessage(Main.prefix + "§6The target player is offline.");
				}	
				
				}	else	{	
					p.sendMessage(Main.prefix + "§6Usage §8» §e/rank <Username> <Rank>");
				}	
			
		
			}	else	{
				p.sendMessage(Main.prefix + "§6You can't use this command.");
			}
		
		// Returns false on every path, including a successful rank change.
		return false;
	}

			
}
