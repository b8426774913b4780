/*
 * Shows the server rules to the sender as four prefixed lines between two strikethrough dividers.
 * The & colour codes are translated in both the text and Main.prefix.
 */
package me.drak.commands;

import me.drak.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class rules implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player)sender;
		
		// Only the rules command is handled here, and any other command sent to this class goes
		// straight to return false.
		if(cmd.getName().equalsIgnoreCase("rules")){
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8&m----------------------"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + " &eIf You Use Any &7Hack &eBanned 2Day"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + " &eIf You &7Swear &eYou get Banned 2Day"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + " &eIf You Order &7Rank &eYou Get Mute 1Day"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + " &eSharing Any &7Server Msg Or Chat &eYou Get Mute 4Ever"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8&m----------------------"));
			
				
	}
		// false is returned even after the rules are shown, so Bukkit also prints the usage
		// message.
		return false;

}
}
