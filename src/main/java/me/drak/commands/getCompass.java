/*
 * Gives a player with ffa.getcompass one compass named with the FFA label; players without it get
 * a no-permission message, and non-player senders get a plain text reply.
 */
package me.drak.commands;

import me.drak.Main;
import me.drak.events.ItemBuilder;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class getCompass implements CommandExecutor{
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("getcompass")) {
			if(cs instanceof Player) {
				Player p = (Player) cs;
				if(p.hasPermission("ffa.getcompass")) {
					p.getInventory().addItem(ItemBuilder.createItem(Material.COMPASS, 0, 1, "§8┃ §6FFA §8┃"));
					p.sendMessage(Main.prefix+"You Have Get Compass Teleport");
				}else {
					p.sendMessage(Main.prefix+"§cNoPermission");
				}
			}else {
				cs.sendMessage("nocons");
			}
		}
		// Returning false makes Bukkit also send the command's usage text, even after a success.
		return false;
	}

}
