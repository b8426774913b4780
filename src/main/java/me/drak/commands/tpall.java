/*
 * Handles the Tpall command. With no arguments and the ffa.Tpall permission, it teleports every
 * online player to the sender's current location and broadcasts who they were gathered to.
 * Otherwise it sends the sender a usage or no-permission message, each prefixed with Main.prefix.
 */
package me.drak.commands;

import me.drak.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class tpall implements CommandExecutor {
  
  private Main plugin;
  
  public tpall(Main main){
    this.plugin=main;
    

  }
  
  
  
  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    

  
          Player p = (Player) sender;
          if(cmd.getName().equalsIgnoreCase("Tpall")) 
         
          {
            
              // Any argument count other than zero skips the teleport and sends the usage line
              // instead.
              if(args.length == 0) 
              {
            	  if(p.hasPermission("ffa.Tpall")){
                  // The location is read once before the loop, so every player lands on the same
                  // spot even as others move.
                  Location loc = p.getLocation();
                  // The sender is in the online list too and is simply teleported onto their own
                  // position.
                  for (Player all : Bukkit.getOnlinePlayers()) 
              {
                  all.teleport(loc);
              }
                  Bukkit.broadcastMessage(Main.prefix + "§6All players has been teleported to §7"+ p.getName());
                  return false;
      
              }else{p.sendMessage(Main.prefix + "§6NoPermission");}
            
    }else{p.sendMessage(Main.prefix + "§6USAGE: /Tpall");}
          }
          return false;
  }
  
  

}
