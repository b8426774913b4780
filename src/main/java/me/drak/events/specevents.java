/*
 * Keeps spectators out of combat: any entity-on-entity hit is cancelled when either side is a
 * player listed in Main.spec, and a player's name is dropped from that list when they quit.
 */
package me.drak.events;

import me.drak.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class specevents implements Listener
{
	@EventHandler
	public void onDamage(EntityDamageByEntityEvent e)
	{
		if (e.getDamager() instanceof Player && Main.spec.contains(((Player) e.getDamager()).getName()))
			e.setCancelled(true);
		if (e.getEntity() instanceof Player && Main.spec.contains(((Player) e.getEntity()).getName()))
			e.setCancelled(true);
	}

	@EventHandler
	public void onQuit(PlayerQuitEvent e)
	{
		Main.spec.remove(e.getPlayer().getName());
	}
}
