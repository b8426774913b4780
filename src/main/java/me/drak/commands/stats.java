/*
 * Shows kill, death and killstreak figures from Statss for the sender, or for an online player
 * named by one argument. Only the sender's own view also includes their coin balance from
 * CoinsAPI.
 */
package me.drak.commands;

import me.drak.API.CoinsAPI;
import me.drak.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class stats implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player)sender;
		
		
		// Unlike the other commands, this one compares the command name case-sensitively with
		// equals.
		if(cmd.getName().equals("stats")){
			if(args.length == 0){
				
				p.sendMessage("§8§m=====================");
				p.sendMessage(Main.prefix + " §8» §aName : " + p.getName());
				p.sendMessage(Main.prefix + " §8» §aCoins : " + CoinsAPI.getMoney(p.getName()));
				p.sendMessage(Main.prefix + " §8» §aKills : " + Statss.getKills(p));
				p.sendMessage(Main.prefix + " §8» §aDeaths : " + Statss.getDeaths(p));	
				p.sendMessage(Main.prefix + " §8» §aKillStreak : " + Statss.getKillstreak(p));
				p.sendMessage("§8§m=====================");
				
			}else if(args.length == 1){
				
				// Bukkit.getPlayer finds an online player by name, including on a partial prefix.
				// It returns null when nobody matches, and the else branch reports that case.
				Player target = Bukkit.getPlayer(args[0]);
				
				if(target != null){
					
					p.sendMessage("§8§m=====================");
					p.sendMessage(Main.prefix + " §8» §aName : " + target.getName());
					p.sendMessage(Main.prefix + " §8» §aKills : " + Statss.getKills(target));
					p.sendMessage(Main.prefix + " §8» §aDeaths : " + Statss.getDeaths(target));	
					p.sendMessage(Main.prefix + " §8» §aKillStreak : " + Statss.getKillstreak(target));
					p.sendMessage("§8§m=====================");
					
				}else{
					p.sendMessage(Main.prefix + " §ePlayer Not Online");
				}
				
			}
	  }
		// With two or more arguments nothing is sent.
		return false;
	}

	
}
