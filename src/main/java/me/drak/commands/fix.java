/*
 * Repairs the item a player holds: after refusing the console, players without ffa.fix and an
 * empty hand, it sets the held stack's durability to zero and confirms.
 */
package me.drak.commands;

import me.drak.Main;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class fix implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + " §3nocons");
			return true;
		}
		Player p = (Player) sender;
		if (!p.hasPermission("ffa.fix")) {
			p.sendMessage(Main.prefix + "§cNoPermission");
			return true;
		}
		// An empty hand reads as an AIR stack rather than null, so the check is by type.
		if (p.getItemInHand().getType() == Material.AIR) {
			p.sendMessage(Main.prefix + "§cYour hand is empty!");
			return true;
		}
		// In this API durability counts damage taken, so 0 is an undamaged tool.
		p.getItemInHand().setDurability((short) 0); // reparieren
		p.sendMessage(Main.prefix + "§6Your item has been §7repaired.");
		return true;
	}
}
