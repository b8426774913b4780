/*
 * Toggles the sender's name in the public static delete list, whose messages say it controls
 * whether the player may hit villagers; requires ffa.delete and no arguments.
 */
package me.drak.commands;

import java.util.ArrayList;

import me.drak.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class delete
  implements CommandExecutor
{
  public static ArrayList<String> delete = new ArrayList<>();
  
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    // The cast requires the sender to be a player.
    Player p = (Player)sender;
    if (p.hasPermission("ffa.delete")) {
      if (args.length == 0)
      {
        // Each call flips membership: a listed name is removed and an unlisted one added.
        if (delete.contains(p.getName()))
        {
          delete.remove(p.getName());
          p.sendMessage(Main.prefix + "§cYou Can't Hit Villager Now");
        }
        else
        {
          delete.add(p.getName());
          p.sendMessage(Main.prefix + "§aYou Can Hit Villager Now");
        }
      }
      else {
        p.sendMessage(Main.prefix + "Usage: /delete!");
      }
    }
    else {
      p.sendMessage(Main.prefix + "§cNoPermission");
    }
    return true;
  }
}
