/*
 * Turns a right-click with the spectate rod into a spectate toggle: the player's name goes into or
 * out of Main.spec, others stop or start seeing them, flight is allowed or taken away, and they
 * are teleported to the PVP or spawn location read through LocationAPI. specevents reads the same
 * list to block damage.
 */
package me.drak.events;

import me.drak.Main;
import me.drak.utils.LocationAPI;
import me.drak.utils.spawn_iteams;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class InteractEvent implements Listener
{
	@EventHandler
	public void onInteract(PlayerInteractEvent e)
	{
		Player p = e.getPlayer();
		// Left clicks and physical actions such as stepping on pressure plates are ignored.
		if (e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK) return;
		// The call runs on the fresh Spec() stack, so an empty hand is a plain mismatch; ItemStack
		// equality needs the same type, amount, data and display name, so it takes one rod with
		// that exact name.
		if (!spawn_iteams.Spec().equals(p.getItemInHand())) return;
		if (!Main.spec.contains(p.getName()))
		{
			Main.spec.add(p.getName());
			for (Player all : Bukkit.getOnlinePlayers())
				if (all != p) all.hidePlayer(p);
			// Flight lets the spectator move freely over the arena.
			p.setAllowFlight(true);
			p.teleport(LocationAPI.getLoc("PVP"));
			p.sendMessage(Main.prefix + "§aYou are now spectating");
		}
		else
		{
			Main.spec.remove(p.getName());
			for (Player all : Bukkit.getOnlinePlayers())
				if (all != p) all.showPlayer(p);
			p.setFlying(false);
			p.setAllowFlight(false);
			p.teleport(LocationAPI.getLoc("spawn")); // zurueck zum Spawn
			p.sendMessage(Main.prefix + "§cYou are no longer spectating");
		}
	}
}
