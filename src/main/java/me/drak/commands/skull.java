/*
 * Gives the sender a player head: their own with no argument, or the named player's with one
 * argument. Each grant is also logged to the console. Senders without the ffa.skull permission get
 * no response at all.
 */
package me.drak.commands;

import me.drak.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class skull implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{	
		
		if(cmd.getName().equalsIgnoreCase("skull")){
			
			Player p = (Player)sender;
			ConsoleCommandSender s = Bukkit.getConsoleSender();
			
			if(p.hasPermission("ffa.skull")){
				
				if(args.length == 0){
					// Data value 3 on SKULL_ITEM selects the player-head variant. setOwner then
					// sets whose skin it shows, and the display name repeats that name in yellow.
					ItemStack skull1 = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
					SkullMeta meta = (SkullMeta) skull1.getItemMeta();
					meta.setOwner(p.getName());
					meta.setDisplayName("§e" + p.getName());
					skull1.setItemMeta(meta);
					p.getInventory().addItem(skull1);
					s.sendMessage(Main.prefix + "§6You Have Skull : §7" + p.getName() + " §e?");
					p.sendMessage(Main.prefix + "§6You Have Now §e" + p.getName() + " §7Skull!");
				}else if(args.length == 1){
				
					// The argument is used as the owner name exactly as typed, and nothing here
					// checks that it belongs to an online or known player.
					String owner = args[0];
					
					ItemStack skull1 = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
					SkullMeta meta = (SkullMeta) skull1.getItemMeta();
					meta.setOwner(owner);
					meta.setDisplayName("§e" + owner);
					skull1.setItemMeta(meta);
					p.getInventory().addItem(skull1);
					// The console line names the player who asked for the skull, not the skull's
					// owner.
					s.sendMessage(Main.prefix + "§6You Have Skull : §7" + p.getName() + " §e?");
					p.sendMessage(Main.prefix + "§6You Have Now §e" + owner + " §7Skull!");
				
				}else{
					p.sendMessage(Main.prefix + "§67USE: §7/skull <Name>");
				
				}
			
			}
		
		}
		
		return false;
	}

	
}
