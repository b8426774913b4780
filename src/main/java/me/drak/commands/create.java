/*
 * Spawns a villager at the sender's location and gives it the shop display name; requires
 * ffa.create and no arguments.
 */
package me.drak.commands;

import me.drak.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;

public class create
  implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    Player p = (Player)sender;
    if (p.hasPermission("ffa.create")) {
      if (args.length == 0)
      {
        // spawnCreature returns the created entity, which is cast to Villager because the type
        // passed is VILLAGER.
        Villager villager = (Villager)p.getWorld().spawnCreature(p.getLocation(), 
          EntityType.VILLAGER);
        villager.setCustomName("§7▎ §e§lPvP §7➥ §eShop");
      }
      else
      {
        p.sendMessage(Main.prefix + "§eUsage: /create");
      }
    }
    else p.sendMessage(Main.prefix + "§cNoPermission");
    return true;
  }
}
