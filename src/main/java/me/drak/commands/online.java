/*
 * Answers the online command with the current and maximum player counts between two divider lines,
 * then plays a short sound.
 */
package me.drak.commands;

import me.drak.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class online implements CommandExecutor{

	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) 
	{
		if(cmd.getName().equalsIgnoreCase("online"))
		{
			// Non-player senders get a fixed text and stop here, because the sound needs a player.
			if(!(cs instanceof Player))
			{
				cs.sendMessage("nocons");
				return false;
			}
			
			Player p = (Player)cs;
			if(args.length == 0)
			{
			    p.sendMessage("§7§m--------------");
				p.sendMessage(Main.prefix + "§e" + Bukkit.getOnlinePlayers().size() + " §7 " + "§7┃ " + "§e" + Bukkit.getMaxPlayers());
				p.sendMessage("§7§m--------------");
				
			}else
			{
				p.sendMessage(Main.prefix + "§3Use: §3/online");
				
			}
			p.playSound(p.getEyeLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
			
		}
		// Every path returns false, so Bukkit also shows the command's usage text.
		return false;
	}
	
}
