/*
 * Toggles flight for a player who runs the fly command with no arguments and holds ffa.fly, using
 * getAllowFlight as the current on/off state. Any other case does nothing.
 */
package me.drak.commands;

import me.drak.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class fly implements CommandExecutor{
	@Override
	      public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	
	    if (cmd.getName().equalsIgnoreCase("fly") && sender instanceof Player) {
	      Player player = ((Player)sender);
	      if (args.length == 0)
	      {
	        if (player.hasPermission("ffa.fly"))
	        {
	          if (!player.getAllowFlight())
	          {
	            player.setAllowFlight(true);
	            // Fly speed is reset to 0.1 each time flight is enabled, overwriting any speed set
	            // elsewhere.
	            player.setFlySpeed(0.1F);
	            player.sendMessage(Main.prefix + "§6Fly Mode §eenable");
	          }
	          else
	          {
	            // Active flying is stopped along with the permission to fly.
	            player.setFlying(false);
	            player.setAllowFlight(false);
	            player.sendMessage(Main.prefix + "§6Fly Mode §edisable");
	          }
	        }
	      }
	    }
	    return false;
	  }

}
