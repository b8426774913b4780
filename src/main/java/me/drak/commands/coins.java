/*
 * Shows Points balances from the name-keyed CoinsAPI: with no argument the sender's own, with one
 * argument that of the named online player.
 */
package me.drak.commands;

import me.drak.API.CoinsAPI;
import me.drak.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class coins
  implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    Player p = (Player)sender;
    if (p.hasPermission("ffa.Points")) {
      if (args.length == 0)
      {
        // getMoney reads coins.yml anew on each call and yields 0 for a player without an entry.
        p.sendMessage(Main.prefix + "§ePoints: §6" + CoinsAPI.getMoney(p.getName()));
      }
      else if (args.length == 1)
      {
        // getPlayer only finds online players, so an offline player gets the not-online message
        // even with a stored balance.
        Player target = Bukkit.getPlayer(args[0]);
        if (target != null) {
          p.sendMessage(Main.prefix + "§e" + target.getName() + "'s Points: §3" + CoinsAPI.getMoney(target.getName()));
        } else {
          p.sendMessage(Main.prefix + "§ePlayer Not Online");
        }
      }
      else
      {
        p.sendMessage(Main.prefix + "§eUsage: /Points <Player>");
      }
    }
    else {
      p.sendMessage(Main.prefix + "§cNoPermission");
    }
    return true;
  }
}
