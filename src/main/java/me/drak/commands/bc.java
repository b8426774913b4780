/*
 * Handles the broadcast command: a player with the ffa.Bc permission sends its arguments, joined
 * by spaces and prefixed, as a chat message to everyone on the server.
 */
package me.drak.commands;

import me.drak.Main;

import org.apache.commons.lang.StringUtils;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class bc
  implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
  {
    if (!(sender instanceof Player)) {
      sender.sendMessage(Main.prefix + "§6You're not a player");
      return true;
    }
    if ((cmd.getName().equalsIgnoreCase("bc")) && 
      (cmd.getName().equalsIgnoreCase("BroadCast"))) {
      return false;
    }
    Player player = (Player)sender;
    if (!player.hasPermission("ffa.Bc")) {
      player.sendMessage(Main.prefix + "§6noPermission");
      return true;
    }
    if (args.length == 0) {
      player.sendMessage(Main.prefix + "§cUsage: /BroadCast <Message>.");
      return true;
    }
    // For args ["&cHi", "all"] this gives "&cHi all"; translateAlternateColorCodes then turns "&c"
    // into a colour code, which overrides the green set just before the message.
    String Msg = StringUtils.join(args, " ");
    Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + "§a" + Msg));
    
    return true;
  }
}
