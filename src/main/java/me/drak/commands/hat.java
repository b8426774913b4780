/*
 * Swaps the sender's held item with their helmet for players with ffa.hat or operator status.
 * Console senders get a log line instead, and empty hands get a refusal.
 */
package me.drak.commands;

import me.drak.Main;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class hat implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender player, Command cms, String label, String[] args) {

		if (!(player instanceof Player)) {
			System.out.println(Main.prefix + "§6Only players may use this command!");
			return false;
		}

		// Operators pass even without the ffa.hat permission.
		if (!player.hasPermission("ffa.hat") && !player.isOp()) {
			player.sendMessage(Main.prefix + "§6NoPermission");
			return true;
		}
		if (((Player) player).getItemInHand().getType() != Material.AIR) {
			ItemStack itemHand = ((Player) player).getItemInHand();
			PlayerInventory inventory = ((Player) player).getInventory();

			ItemStack itemHead = inventory.getHelmet();
			// With no helmet worn, itemHead is null, so the hand stays empty after the swap.
			inventory.setItemInHand(null);

			inventory.setHelmet(itemHand);
			inventory.setItemInHand(itemHead);
			
			player.sendMessage(Main.prefix + "§6You now have a new hat!");

			return true;
		}

		player.sendMessage(Main.prefix + "§6You must have something to use as a hat!");

		return true;
	}

}
