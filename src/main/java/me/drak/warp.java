/*
 * Handles the setloc command: a sender with the "*" PermissionsEx permission and exactly one
 * argument has "spawn" or "PVP" passed to LocationAPI.setLoc along with the player, then gets a
 * confirmation.
 */
package me.drak;

import me.drak.utils.LocationAPI;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class warp implements CommandExecutor

{

    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
    {



        if ((cmd.getName().equalsIgnoreCase("setloc")))

        {

            Player P = (Player) sender;

            if (!PermissionsEx.getUser(P).has("*"))
            {
                P.sendMessage("§7▎ §e§lPvP §7➥  §cYou don't have permission to do that.");
                return true;

            }

            if (args.length == 1)
            {

                if (args[0].equalsIgnoreCase("spawn"))
                {

                    LocationAPI.setLoc("spawn", P);

                    P.sendMessage("§7▎ §e§lPvP §7➥  §aSpawn added.");
                }
                // Names match case-insensitively, so "pvp" is still stored as "PVP"; any other
                // single argument saves nothing and sends no message.
                if (args[0].equalsIgnoreCase("PVP"))
                {

                    LocationAPI.setLoc("PVP", P);
                    P.sendMessage("§7▎ §e§lPvP §7➥  §aPlaySpawn added.");
                }
            }
            else
            {

                P.sendMessage("§7▎ §e§lPvP §7➥  §cSyntax: /Setloc <name>");

            }

        }
        // Reached on every path except the permission denial, successful saves included.
        return false;

    }
}
