/*
 * Toggles the sender's name in the public static build list for players with ffa.build; the
 * command takes no arguments, and the list can be read elsewhere in the plugin.
 */
package me.drak.commands;

import java.util.ArrayList;

import me.drak.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class build
  implements CommandExecutor
{
  public static ArrayList<String> build = new ArrayList<>();
  
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    // The cast requires the sender to be a player.
    Player p = (Player)sender;
    if (p.hasPermission("ffa.build")) {
      if (args.length == 0)
      {
        // A present name is removed and an absent one added, so repeated calls alternate.
        if (build.contains(p.getName()))
        {
          build.remove(p.getName());
          p.sendMessage(Main.Prefix + "§cYou Can't Build Now");
        }
        else
        {
          build.add(p.getName());
          p.sendMessage(Main.Prefix + "§aYou Can Build Now");
        }
      }
      else {
        p.sendMessage(Main.Prefix + "§cUsage: /build!");
      }
    }
    else {
      p.sendMessage(Main.Prefix + "§cNoPerm");
    }
    return true;
  }
}
