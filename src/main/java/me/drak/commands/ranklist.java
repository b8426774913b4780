/*
 * Prints a fixed rank list to the sender, one line per rank, and each line ends in the sender's
 * own name. Colour codes written with & are converted by translateAlternateColorCodes, while codes
 * already written with § pass through unchanged.
 */
package me.drak.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ranklist implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		 
		 Player p = (Player)sender;
		
		 if(cmd.getName().equalsIgnoreCase("ranklist")){
			 p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&m---------------"));
			 // Every rank line appends p.getName(), so the list shows the caller's name next to
			 // all twelve ranks.
			 p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&l┃ &6RankList &8➟ &8▏ &aOwner &8▏ &e" + p.getName()));
			 p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&l┃ &6RankList &8➟ &8▏ &3Developer &8▏ &3" + p.getName()));
			 p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&l┃ &6RankList &8➟ &8▏ &4Admin &8▏ &4" + p.getName()));
			 p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&l┃ &6RankList &8➟ &8▏ &4SrMod &8▏ &c" + p.getName()));
			 p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&l┃ &6RankList &8➟ &8▏ &cMod &8▏ &c" + p.getName()));
			 p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&l┃ &6RankList &8➟ &8▏ &7Helper &8▏ &7" + p.getName()));
			 // From this line on, some separators and rank colours use § directly.
			 // translateAlternateColorCodes leaves these as they are and converts only the
			 // remaining & codes.
			 p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&l┃ &6RankList &8➟ §8▏ §2Builder &8▏ &2" + p.getName()));
			 p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&l┃ &6RankList &8➟ §8▏ §aEmerald §8▏ §a" + p.getName()));
			 p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&l┃ &6RankList &8➟ §8▏ §bDiamond §8▏ §b" + p.getName()));
			 p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&l┃ &6RankList &8➟ §8▏ §6Gold §8▏ §6" + p.getName()));
			 p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&l┃ &6RankList &8➟ §8▏ §5YouTuber §8▏ §5" + p.getName()));
			 p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&l┃ &6RankList &8➟ §8▏ §9Member §8▏ §9" + p.getName()));
			 p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&m---------------"));
		   }
		// Returning false makes Bukkit add the command's usage text after the list.
		return false;
	}

}
