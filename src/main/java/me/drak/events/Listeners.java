/*
 * Bukkit event handlers for a free-for-all PvP server: they cancel hunger, item drops, explosions,
 * fall damage, weather changes and, without the matching permission, block breaking and placing.
 * Chat and join messages get a rank prefix or colour from the PermissionsEx group the player is
 * in, checked top-down so the first matching group wins. Joining and respawning both reset the
 * player to adventure mode at the location stored under "spawn" in LocationAPI, with the
 * spawn_iteams items in hotbar slots 0 and 8. Air-clicking with the slot-0 item opens the shared
 * Main.Kits inventory.
 */
package me.drak.events;

import me.drak.API.ActionBarAPI;
import me.drak.Main;
import me.drak.utils.LocationAPI;
import me.drak.utils.spawn_iteams;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.ExplosionPrimeEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLevelChangeEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.weather.WeatherChangeEvent;

import ru.tehkode.permissions.PermissionUser;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Listeners implements Listener
{

	@EventHandler
	public void PlayerLevel(PlayerLevelChangeEvent e)
	{
		Player p = e.getPlayer();
		// Broadcasts only at level 3 and at each multiple of 5 from 5 to 100; a jump to 4 or 101
		// sends nothing, and only the first equal test in the chain runs.
		if(e.getNewLevel() == 3) Bukkit.broadcastMessage("§e" + p.getDisplayName() + " §3is on killstreaks of §63§3.");
        else if(e.getNewLevel() == 5) Bukkit.broadcastMessage("§e" + p.getDisplayName() + " §3is on killstreaks of §65§3.");
        else if(e.getNewLevel() == 10) Bukkit.broadcastMessage("§e" + p.getDisplayName() + " §3is on killstreaks of §610§3.");
        else if(e.getNewLevel() == 15) Bukkit.broadcastMessage("§e" + p.getDisplayName() + " §3is on killstreaks of §615§3.");
        else if(e.getNewLevel() == 20) Bukkit.broadcastMessage("§e" + p.getDisplayName() + " §3is on killstreaks of §620§3.");
        else if(e.getNewLevel() == 25) Bukkit.broadcastMessage("§e" + p.getDisplayName() + " §3is on killstreaks of §625§3.");
        else if(e.getNewLevel() == 30) Bukkit.broadcastMessage("§e" + p.getDisplayName() + " §3is on killstreaks of §630§3.");
        else if(e.getNewLevel() == 35) Bukkit.broadcastMessage("§e" + p.getDisplayName() + " §3is on killstreaks of §635§3.");
        else if(e.getNewLevel() == 40) Bukkit.broadcastMessage("§e" + p.getDisplayName() + " §3is on killstreaks of §640§3.");
        else if(e.getNewLevel() == 45) Bukkit.broadcastMessage("§e" + p.getDisplayName() + " §3is on killstreaks of §645§3.");
        else if(e.getNewLevel() == 50) Bukkit.broadcastMessage("§e" + p.getDisplayName() + " §3is on killstreaks of §650§3.");
        else if(e.getNewLevel() == 55) Bukkit.broadcastMessage("§e" + p.getDisplayName() + " §3is on killstreaks of §655§3.");
        else if(e.getNewLevel() == 60) Bukkit.broadcastMessage("§e" + p.getDisplayName() + " §3is on killstreaks of §660§3.");
        else if(e.getNewLevel() == 65) Bukkit.broadcastMessage("§e" + p.getDisplayName() + " §3is on killstreaks of §665§3.");
        else if(e.getNewLevel() == 70) Bukkit.broadcastMessage("§e" + p.getDisplayName() + " §3is on killstreaks of §670§3.");
        else if(e.getNewLevel() == 75) Bukkit.broadcastMessage("§e" + p.getDisplayName() + " §3is on killstreaks of §675§3.");
        else if(e.getNewLevel() == 80) Bukkit.broadcastMessage("§e" + p.getDisplayName() + " §3is on killstreaks of §680§3.");
        else if(e.getNewLevel() == 85) Bukkit.broadcastMessage("§e" + p.getDisplayName() + " §3is on killstreaks of §685§3.");
        else if(e.getNewLevel() == 90) Bukkit.broadcastMessage("§e" + p.getDisplayName() + " §3is on killstreaks of §690§3.");
        else if(e.getNewLevel() == 95)
        {
            Bukkit.broadcastMessage("§e" + p.getDisplayName() + " §3is on killstreaks of §695§3.");
            // Player.playSound plays only for this player, so the sound at 95 and 100 goes to the
            // streaking player, while the text goes to everyone.
            p.playSound(p.getEyeLocation(), Sound.WITHER_SHOOT, 1.0f, 1.0f);
        }
        else if(e.getNewLevel() == 100)
        {
            Bukkit.broadcastMessage("§e" + p.getDisplayName() + " §3is on killstreaks of §6100§3.");
            p.playSound(p.getEyeLocation(), Sound.WITHER_SHOOT, 1.0f, 1.0f);

        }
	}
	@EventHandler
	public void onPlayer (FoodLevelChangeEvent e)
	{
		// Food level never changes, so players never starve or regain health through saturation.
		e.setCancelled(true);
	}
	@EventHandler
	public void onPlayer(PlayerDropItemEvent e)
	{
        // Cancelling keeps the item in the inventory, so the kit items from join and respawn
        // cannot be thrown away.
        e.setCancelled(true);
    }
	@EventHandler
	public void onTNTandCreeper(ExplosionPrimeEvent e)
	{
        // ExplosionPrimeEvent is raised before any explosion, so no blocks or entities take blast
        // damage.
        e.setCancelled(true);
    }
	@EventHandler
	public void onFall(EntityDamageEvent e)
	{
		// Only fall damage is cancelled; damage from players, arrows and other causes still
		// applies.
		if(e.getCause() == EntityDamageEvent.DamageCause.FALL)
			e.setCancelled(true);
	}
	
	@EventHandler
	public void onPlayer (PlayerChatEvent e)
	{
		// Cancels any message containing a percent sign on the legacy synchronous chat event.
		if(e.getMessage().contains("%"))
		{
			e.setCancelled(true);
		}
	}
	@EventHandler
	public void onProjectileHit (ProjectileHitEvent e)
	{
		// Arrows are removed on impact, so none stay lodged in blocks or players.
		if(e.getEntity() instanceof Arrow)
			e.getEntity().remove();
	}
	
	@EventHandler
	public void onChatColor (AsyncPlayerChatEvent  e)
	{
		Player p = e.getPlayer();
		if(p.hasPermission("chatcolor"))
		{
			// Only players with the "chatcolor" permission get &-codes turned into colour codes;
			// for others the & stays as typed.
			e.setMessage(ChatColor.translateAlternateColorCodes('&', e.getMessage()));
		}
	}
	
	@EventHandler
	public void onSign (SignChangeEvent e)
	{
		// All four sign lines are translated, so any player can put &-colour codes on signs.
		e.setLine(0, ChatColor.translateAlternateColorCodes('&', e.getLine(0)));
		e.setLine(1, ChatColor.translateAlternateColorCodes('&', e.getLine(1)));
		e.setLine(2, ChatColor.translateAlternateColorCodes('&', e.getLine(2)));
		e.setLine(3, ChatColor.translateAlternateColorCodes('&', e.getLine(3)));
	}
	
	@EventHandler
	public void onPlayer(BlockPlaceEvent e)
	{
		Player p = e.getPlayer();
		Block b = e.getBlock();
		// Cancels only when the held item is FIREBALL and the placed block is WOOD; onPlace below
		// applies its own permission check to the same event.
		if(p.getItemInHand().getType() == Material.FIREBALL)
		{
			if(b.getType() == Material.WOOD)
			{
				e.setCancelled(true);
			}
		}
	}
	@EventHandler
	public void onPlayer(BlockBreakEvent e)
	{
		Player p = e.getPlayer();
		// Players without the "break" permission cannot break any block.
		if(!p.hasPermission("break"))
		{
			e.setCancelled(true);
		}
	}



    @EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
        Player p = e.getPlayer();
        e.getMessage().replaceAll("<3", "§c❤§r").replaceAll("%", "&");
        
        // The group chain below is ordered by rank, and a player in several groups gets the prefix
        // of the first group tested.
        PermissionUser user = PermissionsEx.getUser(p);
        
        if (user.inGroup("Owner")) 
        {
			// The message is joined into the format string itself, and Bukkit runs that format
			// through String.format, so any % left in the text is read as a format specifier; this
			// branch and others also swap every & for §, giving those ranks colour codes in chat.
			e.setFormat("§7▎ §e§lPvP §7➥ §aOwner §8▏ §e" + p.getName() + " §8» §a" + e.getMessage().replace('&', '§'));
		}
        else if (user.inGroup("Developer")) 
        {
			e.setFormat("§7▎ §e§lPvP §7➥ §3Developer §8▏ §3" + p.getName() + " §8» §b" + e.getMessage());
		}
        else if (user.inGroup("HeadAdmin")) 
        {
			
		}
        else if (user.inGroup("Admin")) 
        {
			e.setFormat("§7▎ §e§lPvP §7➥ §4Admin §8▏ §4" + p.getName() + " §8» §c" + e.getMessage().replace('&', '§'));
		}
        else if (user.inGroup("SrMod")) 
        {
			e.setFormat("§7▎ §e§lPvP §7➥ §4Sr.Mod §8▏ §4" + p.getName() + " §8» §7" + e.getMessage().replace('&', '§'));
		} 
        else if (user.inGroup("Mod")) 
        {
			// The Mod, YouTuber and Gold branches remove every %, so none of it reaches the
			// formatter.
			e.setFormat("§7▎ §e§lPvP §7➥ §cMod §8▏ §c" + p.getName() + " §8» §7" + e.getMessage().replace("%", ""));
		}
        else if (user.inGroup("Builder"))
        {
		    e.setFormat("§7▎ §e§lPvP §7➥ §2Builder §8▏ §2" + p.getName() + " §8» §7" + e.getMessage().replace('&', '§'));
		}
        else if (user.inGroup("YouTuber")) 
        {
			e.setFormat("§7▎ §e§lPvP §7➥ §5Youtuber §8▏ §5" + p.getName() + " §8» §7" + e.getMessage().replace("%", ""));
		}
        else if (user.inGroup("Emerald"))
        {
		    e.setFormat("§7▎ §e§lPvP §7➥ §aEmerald §8▏ §a" + p.getName() + " §8» §7" + e.getMessage());
		}
        else if (user.inGroup("Diamond")) 
        {
			e.setFormat("§7▎ §e§lPvP §7➥ §bDiamond §8▏ §b " + p.getName() + " §8» §7" + e.getMessage());
		}
        else if (user.inGroup("Gold")) 
        {
			e.setFormat("§7▎ §e§lPvP §7➥ §6Gold §8▏ §6" + p.getName() + " §8» §7" + e.getMessage().replace("%", ""));
		}
        else 
        {
			// Players in none of the groups above get the NooP prefix and their message with no
			// replacements.
			e.setFormat("§7▎ §e§lPvP §7➥ §eNooP §8▏ §9 " + p.getName() + " §8» §7" + e.getMessage());
		}
		}
    @EventHandler
    public void onPlayer(PlayerRespawnEvent e)
    {
    	Player p = e.getPlayer();
    	// Slot 8 gets the Spec item and slot 0 the PVP item, the same layout as on join.
    	p.getInventory().setItem(8, spawn_iteams.Spec());
        p.getInventory().setItem(0, spawn_iteams.PVP());
        p.setGameMode(GameMode.ADVENTURE);
        p.teleport(LocationAPI.getLoc("spawn"));
        p.teleport(LocationAPI.getLoc("spawn"));
        p.teleport(LocationAPI.getLoc("spawn"));
        // The respawn location set here decides where the player appears once the event finishes.
        e.setRespawnLocation(LocationAPI.getLoc("spawn"));
    }
    	
    
    @EventHandler
	public void onPlace(BlockPlaceEvent e)
	{
		Player p = e.getPlayer();
		// Cancelling is kept even if onPlayer(BlockPlaceEvent) did not cancel, because neither
		// handler clears the cancelled flag.
		if(!p.hasPermission("place"))
		{
			e.setCancelled(true);
		}
	}

    @EventHandler
	public void onPlayer (PlayerMoveEvent e)
	{

    	Player p = e.getPlayer();
    	
    	 // PlayerMoveEvent fires for each position or head rotation change, so the action bar is
    	 // resent on almost every tick while the player moves.
    	 ActionBarAPI.sendActionBar(p, "§6Teaming §8┃ §7is not allowed");
    }
     	 
    
    @EventHandler
    public void onPlayer (PlayerQuitEvent e)
    {
    	Player p = e.getPlayer();
    	// Replaces the default quit message for every player, whatever their group.
    	e.setQuitMessage("§7▎ §e§lPvP §7➥ §7Player §8" + p.getDisplayName() + " §7has been disconnected.");
    }
    
    @EventHandler
    public void onPlayer(PlayerJoinEvent e) 
    {
    	Player p = e.getPlayer();
        
        // Each branch asks PermissionsEx for the user again; only the colour of the name changes
        // between groups, and both "default" and the final fallback use §9.
        if(PermissionsEx.getUser(p).inGroup("Owner"))
        {
        	e.setJoinMessage("§7▎ §e§lPvP §7➥ §7Player §e" + p.getDisplayName() + " §7has been connected.");
        }
        	
        else if(PermissionsEx.getUser(p).inGroup("Developer"))
        {
        	e.setJoinMessage("§7▎ §e§lPvP §7➥ §7Player §3" + p.getDisplayName() + " §7has been connected.");
        }

        else if(PermissionsEx.getUser(p).inGroup("Admin"))
        {
        	e.setJoinMessage("§7▎ §e§lPvP §7➥ §7Player §4" + p.getDisplayName() + " §7has been connected.");
        }
        	
        else if(PermissionsEx.getUser(p).inGroup("SrMod"))
        {
        	e.setJoinMessage("§7▎ §e§lPvP §7➥ §7Player §4" + p.getDisplayName() + " §7has been connected.");
        }
        	
        else if(PermissionsEx.getUser(p).inGroup("Mod"))
        {
        	e.setJoinMessage("§7▎ §e§lPvP §7➥ §7Player §c" + p.getDisplayName() + " §7has been connected.");
        }
        
        else if(PermissionsEx.getUser(p).inGroup("Helper"))
        {
        	e.setJoinMessage("§7▎ §e§lPvP §7➥ §7Player §2" + p.getDisplayName() + " §7has been connected.");
        }
        
        else if(PermissionsEx.getUser(p).inGroup("YT"))
        {
        	e.setJoinMessage("§7▎ §e§lPvP §7➥ §7Player §5" + p.getDisplayName() + " §7has been connected.");
        }
        
        else if(PermissionsEx.getUser(p).inGroup("Emerald"))
        {
        	e.setJoinMessage("§7▎ §e§lPvP §7➥ §7Player §a" + p.getDisplayName() + " §7has been connected.");
        }
        else if(PermissionsEx.getUser(p).inGroup("Diamond"))
        {
        	e.setJoinMessage("§7▎ §e§lPvP §7➥ §7Player §b" + p.getDisplayName() + " §7has been connected.");
        }        
        
        else if(PermissionsEx.getUser(p).inGroup("Gold"))
        {
        	e.setJoinMessage("§7▎ §e§lPvP §7➥ §7Player §6" + p.getDisplayName() + " §7has been connected.");
        }
        
        else if(PermissionsEx.getUser(p).inGroup("default"))
        {
        	e.setJoinMessage("§7▎ §e§lPvP §7➥ §7Player §9" + p.getDisplayName() + " §7has been connected.");
        }
        
        else
        {
        	e.setJoinMessage("§7▎ §e§lPvP §7➥ §7Player §9" + p.getDisplayName() + " §7has been connected.");
        }
        
        // The reset below runs for every player after the join message is chosen, whatever their
        // group.
        p.sendMessage("§7▎ §e§lPvP §7➥ §e§lWelcome to FFA!");
        p.getInventory().clear(); //Allesvon Inventar entfernen
        p.getInventory().setHelmet(null); //Helm entfernen
        p.getInventory().setChestplate(null); //Brustplatte entfernen
        p.getInventory().setLeggings(null); //Hose entfernen
        // 20.0 is full health for the default 20-point maximum.
        p.setHealth(20.0D);
        p.getInventory().setBoots(null); //Schuhe entfernen
        // The same slot layout as on respawn, so the slot-0 PVP item is what the interact handler
        // checks for.
        p.getInventory().setItem(8, spawn_iteams.Spec());
        p.getInventory().setItem(0, spawn_iteams.PVP());
        p.setGameMode(GameMode.ADVENTURE); //allgemeinen Adventure Mode aktivieren!
        p.teleport(LocationAPI.getLoc("spawn")); //teleport to Spawn 
        p.teleport(LocationAPI.getLoc("spawn")); //teleport to Spawn
        p.teleport(LocationAPI.getLoc("spawn")); //teleport to Spawn
        // Sent once on join; the move handler then keeps showing a similar bar while the player
        // moves.
        ActionBarAPI.sendActionBar(p, "§aTEAMING §8┃ §cNOT ALLOWED");
    }
    
    @EventHandler
    public void onWeatherChange(WeatherChangeEvent e)
    {
    	// Cancelling every weather change keeps the weather as it is.
    	e.setCancelled(true);
    }
    
    @EventHandler
	public void onPlayer(PlayerInteractEvent e)
	{
    	Player p = e.getPlayer();
    	Action a = e.getAction();
    	// Only clicks in the air count; clicking a block with the item does nothing here.
    	if(a == Action.RIGHT_CLICK_AIR|| a == Action.LEFT_CLICK_AIR)
    	{
    		// ItemStack.equals compares type, amount, durability and meta with a newly built PVP
    		// item, so a renamed or stacked copy will not match.
    		if(p.getItemInHand().equals(spawn_iteams.PVP()))
    		{
    			// Main.Kits is one shared inventory object opened for each player who triggers
    			// this.
    			p.openInventory(Main.Kits);
    		}
    	}
    }

}
