/*
 * Updates per-player stats through static Statss calls on join and death events. Killers gain
 * coins, a kill and a streak step, while victims lose 3 coins, lose their streak and gain a death.
 */
package me.drak.events;

import me.drak.commands.Statss;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class ScoreListener implements Listener
{
	@EventHandler
	public void onJoin(PlayerJoinEvent e)
	{
		Player p = e.getPlayer();
		Statss.setKillstreak(p, 0);
		Scoreboard.setScoreboard(p);
	}
	@EventHandler
	public void onDeath(PlayerDeathEvent e) 
	{
	    Player p = e.getEntity();
	    Player k = e.getEntity().getKiller();
	    if(k != null && p != null)
	    {
	    	// Killers with this permission earn 10 coins instead of 5; the other updates match the
	    	// other branch.
	    	if(k.hasPermission("savesucht.ffa.vip"))
	    	{
	    		Statss.addCoins(k, 10);
	    		Statss.addKillstreak(k);
	    		Statss.addKill(k);
	    		Statss.RemoveCoins(p, 3);
	    		Statss.setKillstreak(p, 0);
	    		Statss.addDeath(p);
	    	}else
	    	{	
	    		Statss.addCoins(k, 5);
	    		Statss.addKillstreak(k);
	    		Statss.addKill(k);
	    		Statss.RemoveCoins(p, 3);
	    		Statss.setKillstreak(p, 0);
	    		Statss.addDeath(p);
	    	}
	    }else
	    {
	    	// Reached when no player got the kill, such as a fall, so only the victim's penalty
	    	// applies.
	    	Statss.RemoveCoins(p, 3); 
			Statss.setKillstreak(p, 0);
			Statss.addDeath(p);
	    }
	}
}
