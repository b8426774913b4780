/*
 * Cancels every block break unless the breaking player's name is in build.build.
 */
package me.drak.events;

import me.drak.commands.build;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class EVENT_BlockBreak implements Listener {
	
	 @EventHandler
	    public void onBreak(BlockBreakEvent e) {
	        Player p = e.getPlayer();
	        if (build.build.contains(p.getName())) {
	            // Setting false explicitly clears any cancellation set earlier, so listed players
	            // can always break.
	            e.setCancelled(false);

	        } else {
	            e.setCancelled(true);

	        }
	    }

}
