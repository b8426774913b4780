/*
 * Runs a PvP arena plugin. onEnable binds each command name to its executor and registers this
 * class along with several listener classes. The class's own handlers lock down hunger, item
 * drops, fall damage, explosions and block edits. A player's level doubles as a kill counter:
 * onDeath raises the killer's level and zeroes the victim's, and onLevelChange rewards set level
 * values. Static maps hold per-player timestamps for the sneak boost and the chat throttle, and
 * the instance inventory backs the compass player menu, where a click on a head teleports. Several
 * handlers share PlayerDeathEvent at the same priority, so none may rely on another's effects.
 */
package me.drak;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import me.drak.API.CoinsAPI;
import me.drak.commands.bc;
import me.drak.commands.bodysee;
import me.drak.commands.build;
import me.drak.commands.cc;
import me.drak.commands.coins;
import me.drak.commands.create;
import me.drak.commands.delete;
import me.drak.commands.discord;
import me.drak.commands.fix;
import me.drak.commands.fly;
import me.drak.commands.getCompass;
import me.drak.commands.giveall;
import me.drak.commands.gm;
import me.drak.commands.hat;
import me.drak.commands.icc;
import me.drak.commands.invsee;
import me.drak.commands.m8lb;
import me.drak.commands.online;
import me.drak.commands.ranklist;
import me.drak.commands.rules;
import me.drak.commands.setrank;
import me.drak.commands.skull;
import me.drak.commands.speed;
import me.drak.commands.stats;
import me.drak.commands.titlebc;
import me.drak.commands.tp;
import me.drak.commands.tpall;
import me.drak.commands.vanish;
import me.drak.events.EVENT_BlockBreak;
import me.drak.events.EVENT_BlockPlace;
import me.drak.events.EVENT_HitVillager;
import me.drak.events.InteractEvent;
import me.drak.events.InventoryClick;
import me.drak.events.Listeners;
import me.drak.events.ScoreListener;
import me.drak.events.specevents;
import me.drak.utils.LocationAPI;
import me.drak.utils.spawn_iteams;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.ExplosionPrimeEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLevelChangeEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.help.HelpTopic;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class Main extends JavaPlugin implements Listener {
	public static ArrayList<String> spec = new ArrayList<>();
	public static ArrayList<String> Kit = new ArrayList<>();
	public static String Prefix = "§7▎ §e§lPvP §7➥  ";
	/**
	 * Nine-slot menu built once when the class loads and shared by every player.
	 */
	public static Inventory Kits = Bukkit.createInventory(null, 9, "Select Your Kit!"); // Kit Gui.

	/**
	 * Set by the constructor, so getInstance returns the plugin object once the server has created
	 * it, and null before that.
	 */
	public static Main Instance;

	/**
	 * Maps a player name to the time in milliseconds of that player's last successful sneak boost.
	 */
	public static HashMap<String, Long> cooldown = new HashMap<String, Long>();

	/**
	 * Same text as Prefix except for one fewer trailing space; every message sent from this class
	 * uses this one.
	 */
	public static String prefix = "§7▎ §e§lPvP §7➥ ";
	/**
	 * Maps a player UUID to the time in milliseconds of that player's last counted chat message;
	 * entries are dropped on quit.
	 */
	public static HashMap<UUID, Long> AntiSpam = new HashMap<>();

	public static Main getInstance() {
		return Instance;
	}

	public Main() {
		Instance = this;
	}

	@Override
	public void onEnable() {
		PluginManager pm = Bukkit.getPluginManager();
		// Registers this class's own handlers; the other listener classes are registered further
		// down.
		pm.registerEvents(this, this);

		// getCommand returns null for a name not declared in the plugin's descriptor, so each name
		// here must be listed there or enabling stops with an exception.
		getCommand("setloc").setExecutor(new warp());
		getCommand("ffa").setExecutor(new ffa());
		getCommand("bc").setExecutor(new bc());
		getCommand("bodysee").setExecutor(new bodysee(this));
		getCommand("cc").setExecutor(new cc());
		getCommand("Points").setExecutor(new coins());
		getCommand("create").setExecutor(new create());
		getCommand("delete").setExecutor(new delete());
		getCommand("discord").setExecutor(new discord());
		getCommand("gm").setExecutor(new gm());
		getCommand("getCompass").setExecutor(new getCompass());
		getCommand("giveall").setExecutor(new giveall(this));
		getCommand("hat").setExecutor(new hat());
		getCommand("icc").setExecutor(new icc());
		getCommand("invsee").setExecutor(new invsee(this));
		getCommand("m8lb").setExecutor(new m8lb());
		getCommand("online").setExecutor(new online());
		getCommand("ranklist").setExecutor(new ranklist());
		getCommand("rules").setExecutor(new rules());
		getCommand("skull").setExecutor(new skull());
		getCommand("setrank").setExecutor(new setrank());
		getCommand("speed").setExecutor(new speed());
		getCommand("titlebc").setExecutor(new titlebc());
		getCommand("tp").setExecutor(new tp());
		getCommand("tpall").setExecutor(new tpall(this));
		getCommand("fix").setExecutor(new fix());
		getCommand("fly").setExecutor(new fly());
		getCommand("vanish").setExecutor(new vanish());
		getCommand("stats").setExecutor(new stats());
		getCommand("build").setExecutor(new build());
	
		getServer().getPluginManager().registerEvents(new EVENT_BlockBreak(), this);
		getServer().getPluginManager().registerEvents(new EVENT_BlockPlace(), this);
		Bukkit.getPluginManager().registerEvents(new ScoreListener(), this);
		getServer().getPluginManager().registerEvents(new EVENT_HitVillager(), this);
		Bukkit.getPluginManager().registerEvents(new specevents(), this);
		Bukkit.getPluginManager().registerEvents(new InteractEvent(), this);
		Bukkit.getPluginManager().registerEvents(new InventoryClick(), this);
		Bukkit.getPluginManager().registerEvents(new Listeners(), this);

		// Writes the loaded config back to disk, here on enable and again on disable.
		saveConfig();
	}

	@Override
	public void onDisable() {
		saveConfig();

	}

	@EventHandler
	public void Health(PlayerDeathEvent e) {
		Player p = e.getEntity();

		// Deaths without a player killer skip the heal.
		if (p.getKiller() != null) {
			p.getKiller().setHealth(20);
		}
	}

	@EventHandler
	public void onKillSound(PlayerDeathEvent c) {
		if (this.getConfig().getBoolean("Play_Sound")) {
			Player p = c.getEntity();
			if (p.getKiller() == null) {
				return;
			}
			// The configured name must match a Sound constant exactly, or Sound.valueOf throws
			// IllegalArgumentException and no sound plays.
			String sound = this.getConfig().getString("Sound");

			// Played to the killer only, at the victim's location, with volume 10 and pitch 1.
			p.getKiller().playSound(p.getLocation(), Sound.valueOf(sound), 10, 1);
		}
	}

	@EventHandler
	public void onLevelChange(PlayerLevelChangeEvent e) {
		Player p = e.getPlayer();

		// Only the exact levels 3, 5, 10, 15 and 20 give a reward, so reaching 4 or 21 does
		// nothing. Durations are in ticks: 100 ticks is five seconds at 20 ticks per second, and
		// amplifier 0 gives the first speed level.
		if (e.getNewLevel() == 3) {
			Bukkit.broadcastMessage(prefix + "§6Player §e" + p.getName() + " §6§3is on a Killstreak of §c3.");
			p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 100, 0));
		}
		if (e.getNewLevel() == 5) {
			Bukkit.broadcastMessage(prefix + "§6Player §e" + p.getName() + " §6§3is on a Killstreak of §c5.");
			p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 120, 0));
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 5.8F, 9.1F);
		}
		if (e.getNewLevel() == 10) {
			Bukkit.broadcastMessage(prefix + "§6Player §e" + p.getName() + " §6§3is on a Killstreak of §c10.");
			p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 130, 0));
			p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 5.8F, 9.1F);
		}
		if (e.getNewLevel() == 15) {
			Bukkit.broadcastMessage(prefix + "§6Player §e" + p.getName() + " §6§3is on a Killstreak of §c15.");
			p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 150, 0));
			p.playSound(p.getLocation(), Sound.FIREWORK_LARGE_BLAST, 5.8F, 9.1F);
		}
		if (e.getNewLevel() == 20) {
			Bukkit.broadcastMessage(prefix + "§6Player §e" + p.getName() + " §6§3is on a Killstreak of §c20.");
			p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 200, 0));
			p.playSound(p.getLocation(), Sound.FIREWORK_LARGE_BLAST, 5.8F, 9.1F);
		}
	}

	@EventHandler
	public void onKill(PlayerDeathEvent e) {
		Player P = e.getEntity();
		// Hides the death broadcast and drops nothing, so no items or experience orbs are left
		// behind.
		e.setDeathMessage(null);
		e.setDroppedExp(0);
		e.getDrops().clear();

		Player K = e.getEntity().getKiller();
		if (K == null) {
			return;
		}

		// Coins are credited by name, not UUID, through CoinsAPI.
		CoinsAPI.addMoney(K.getName(), 5);
		// Turns health points into hearts rounded to two decimals, since one heart is two points:
		// health 17.3 becomes 1730, stays 1730 after rounding, and 1730 / 200 gives 8.65 hearts.
		double health = K.getHealth();
		health *= 100;
		health = Math.round(health);
		health = health / 200;
		K.sendMessage(
				prefix + "§aYou have been killed your enemy §e" + P.getName() + " §aWith§e" + health + " §e❤  §ahearts.");
		K.sendMessage(prefix + "§3You eran +5 §aPoints."); // Coins
		P.sendMessage(prefix + " §cYou have been killed by your enemy §e" + K.getName() + " §aWith§e" + health
				+ " §e❤  §ahearts.");

	}

	@EventHandler
	public void onPlayer(PlayerToggleSneakEvent e) {
		Player p = e.getPlayer();
		// Only pressing sneak counts; releasing it fires the event too but is ignored.
		if (e.isSneaking()) {
			Long time = System.currentTimeMillis();
			if (cooldown.containsKey(p.getName())) {
				Long lastUsage = cooldown.get(p.getName());
				// With lastUsage 10000 and time 12000, 13000 is greater than 12000, so the boost
				// is refused; from time 13000 on it is allowed again. The timestamp is stored only
				// on success, so refused attempts don't extend the wait.
				if (lastUsage + 3000 > time) {
					p.sendMessage(prefix + "§aPlease Wait 3 Seconds");
					return;
				}
			}
			// Lifts the player one block straight up.
			p.teleport(p.getLocation().add(0.0, 1.0, 0.0));
			p.sendMessage(prefix + "§aThere You Go!");
			cooldown.put(p.getName(), time);
		}
	}

	// ––––––-BLOCK BREAK AND PLACE––––––
	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		Player p = e.getPlayer();
		// Placing is blocked unless the player has the place permission or holds a fireball.
		if (!p.hasPermission("place") && p.getItemInHand().getType() != Material.FIREBALL) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onPlayer(BlockBreakEvent e) {
		Player p = e.getPlayer();
		if (!p.hasPermission("break")) {
			e.setCancelled(true);
		}
	}

	// ––––––-BLOCK BREAK AND PLACE––––––

	// ––––––PLAYER STATIC––––––
	@EventHandler
	public void onPlayer(FoodLevelChangeEvent e) {
		// Hunger never changes for anyone, which keeps the full food bar set on join.
		e.setCancelled(true);
	}

	@EventHandler
	public void onPlayer(PlayerDropItemEvent e) {
		e.setCancelled(true);
	}

	@EventHandler
	public void onTNTandCreeper(ExplosionPrimeEvent e) {
		e.setCancelled(true);
	}

	@EventHandler
	public void onFall(EntityDamageEvent e) {
		// Only fall damage is cancelled; hits and other causes still apply.
		if (e.getCause() == EntityDamageEvent.DamageCause.FALL)
			e.setCancelled(true);
	}

	@EventHandler
	public void onPlayer(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		e.setJoinMessage(null);
		p.setFoodLevel(20);
		// Zeroes the kill-counter level and puts fixed items in hotbar slots 0 and 8 before
		// sending the player to the stored spawn location.
		p.setMaxHealth(20.0D);
		p.setLevel(0);
		p.getInventory().setItem(8, spawn_iteams.Spec());
		p.getInventory().setItem(0, spawn_iteams.PVP());
		p.teleport(LocationAPI.getLoc("spawn"));
		p.teleport(LocationAPI.getLoc("spawn"));
		p.teleport(LocationAPI.getLoc("spawn"));

		p.playSound(p.getEyeLocation(), Sound.NOTE_STICKS, 1.0F, 1.0F);
	}

	@EventHandler
	public void OnCommando(PlayerCommandPreprocessEvent e) {
		// Returns early, so a command that another handler already cancelled gets no second
		// message.
		if (e.isCancelled()) {
			return;
		}
		Player p = e.getPlayer();
		// Keeps only the first word, so "/fly on" is looked up as "/fly"; a command with no help
		// topic is rejected before any executor sees it.
		String message = e.getMessage().split(" ")[0];

		HelpTopic topic = Bukkit.getServer().getHelpMap().getHelpTopic(message);

		if (topic == null) {
			p.sendMessage(prefix + "§cUnKnown Command");
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onAntiSpam(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		UUID uuid = e.getPlayer().getUniqueId();
		if (AntiSpam.containsKey(uuid)) {
			// The division runs on longs before the float conversion, so only whole seconds are
			// compared: a gap of 1999 ms gives 1 and is blocked, while 2000 ms gives 2 and passes.
			float time = (System.currentTimeMillis() - AntiSpam.get(uuid)) / 1000L;
			if (time < 2.0F) {
				// Players with this permission are let through, but, as with blocked messages,
				// their timestamp is not refreshed.
				if (!p.hasPermission("ffa.AniSpawn")) {
					e.setCancelled(true);
					e.getPlayer().sendMessage(prefix + " §cPlease don't Spam!");
				} else {
					e.setCancelled(false);
				}
			} else {
				// The timestamp is renewed only when a message passes the two-second gap, so
				// repeated spam keeps being measured from the last allowed message.
				AntiSpam.put(uuid, System.currentTimeMillis());
			}
		} else {
			AntiSpam.put(uuid, System.currentTimeMillis());
		}
	}

	@EventHandler
	public void onLeave(PlayerQuitEvent e) {
		// Removing the entry keeps the map from growing with players who have left and lets a
		// rejoining player chat at once.
		AntiSpam.remove(e.getPlayer().getUniqueId());
	}

	@EventHandler
	public void onGoldPlate(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		// Reads the block at the destination, which is where a pressure plate sits when the player
		// steps onto it.
		Block b = e.getTo().getBlock();
		if (b.getType() == (Material.GOLD_PLATE)) {
			// Pushes the player forward at 1.5 times their looking direction, then replaces the
			// vertical part with 1.5, so the launch goes up by the same amount however steep the
			// gaze. The iron, stone and wood handlers below repeat this for their plate types.
			p.setVelocity(p.getLocation().getDirection().multiply(1.5D));
			p.setVelocity(new Vector(p.getVelocity().getX(), 1.5D, p.getVelocity().getZ()));
			p.playSound(p.getEyeLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
		}
	}

	@EventHandler
	public void onIronPlate(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		Block b = e.getTo().getBlock();
		if (b.getType() == (Material.IRON_PLATE)) {
			p.setVelocity(p.getLocation().getDirection().multiply(1.5D));
			p.setVelocity(new Vector(p.getVelocity().getX(), 1.5D, p.getVelocity().getZ()));
			p.playSound(p.getEyeLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
		}
	}

	@EventHandler
	public void onStonePlate(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		Block b = e.getTo().getBlock();
		if (b.getType() == (Material.STONE_PLATE)) {
			p.setVelocity(p.getLocation().getDirection().multiply(1.5D));
			p.setVelocity(new Vector(p.getVelocity().getX(), 1.5D, p.getVelocity().getZ()));
			p.playSound(p.getEyeLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
		}
	}

	@EventHandler
	public void onWoodPlate(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		Block b = e.getTo().getBlock();
		if (b.getType() == (Material.WOOD_PLATE)) {
			p.setVelocity(p.getLocation().getDirection().multiply(1.5D));
			p.setVelocity(new Vector(p.getVelocity().getX(), 1.5D, p.getVelocity().getZ()));
			p.playSound(p.getEyeLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
		}
	}

	@EventHandler
	public void RemoveExplosion(ExplosionPrimeEvent e) {
		// Creeper and primed TNT fuses are cancelled here; onTNTandCreeper already cancels every
		// ExplosionPrimeEvent.
		if (e.getEntityType() == EntityType.CREEPER) {
			e.setCancelled(true);
		}
		if (e.getEntityType() == EntityType.PRIMED_TNT) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player p = e.getEntity();
		Player k = p.getKiller();

		e.setDeathMessage(null);
		e.setKeepLevel(false);
		e.setDroppedExp(0);

		// Empties both the drop list and the inventory, so the victim respawns with nothing
		// carried over.
		e.getDrops().clear();
		p.getInventory().clear();

		if (k != null) {
			k.setHealth(20.0);
			// Each kill adds one level to the killer; onLevelChange reads the new value for
			// killstreak rewards.
			k.setLevel((k.getLevel() + 1));
		}
		p.setLevel(0);

	}

	/**
	 * HIGH priority runs this after the default-priority onPlace handler for the same event.
	 */
	@EventHandler(priority = EventPriority.HIGH)
	public void onTntPlace(BlockPlaceEvent event) {
		if (event.getBlock().getType() == Material.TNT) {
			// Replaces the placed block with a lit TNT entity, centred in the block space by the
			// half-block offsets.
			event.getBlock().setType(Material.AIR);
			event.getPlayer().getWorld().spawnEntity(event.getBlock().getLocation().add(0.5D, 0.5D, 0.5D),
					EntityType.PRIMED_TNT);
		}
	}

	/**
	 * One menu instance is shared by all players; each compass use clears and refills it, so two
	 * players who open it see the same contents.
	 */
	Inventory inv = Bukkit.createInventory(null, 54, "§7▎ §a§lOnline Player §7▎");
	@EventHandler
	public void onInteract(PlayerInteractEvent event) {
		if (event.getAction() == Action.RIGHT_CLICK_AIR) {
			Player player = event.getPlayer();
			if (player.getItemInHand().getType() == Material.COMPASS) {
				// The click is cancelled only for the compass with this display name; any other
				// compass still opens the menu.
				if ("§7▎ §6§lRqlix§e§lMC §7▎ ".equalsIgnoreCase(player.getItemInHand().getItemMeta().getDisplayName())) {
					event.setCancelled(true);
				}
				inv.clear();
				// Adds one head per online player in the order the server returns them; past 54
				// players, addItem leaves the rest out.
				for(Player players : Bukkit.getOnlinePlayers()) {
					inv.addItem(getSkull(players.getName()));
				}
				player.openInventory(inv);
			}
		}
	}
	public ItemStack getSkull(String name) {
		// Damage value 3 selects the player-head variant; the owner sets the skin, and the display
		// name later tells SkullTeleport whom to reach.
		ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta skullmeta = (SkullMeta)skull.getItemMeta();
		skullmeta.setDisplayName(name);
		skullmeta.setOwner(name);
		skull.setItemMeta(skullmeta);
		return skull;
	}
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event){
		// Matches the menu by its title, so any inventory whose name contains this text is locked
		// the same way.
		if(event.getInventory().getName().contains("§7▎ §a§lOnline Player §7▎")){
			// Cancelling stops items from being taken out, while the click is still used to pick a
			// target.
			event.setCancelled(true);

			Player player = (Player)event.getWhoClicked();

			if(event.getSlotType() == InventoryType.SlotType.CONTAINER){
				SkullTeleport(player, event.getCurrentItem());
			}

		}
	}

	public void SkullTeleport(Player player, ItemStack item){
		if(item == null || item.getType() == Material.AIR)return;
		SkullMeta skullmeta = (SkullMeta) item.getItemMeta();
		// The display name is read as a player name, so a head whose player has gone offline since
		// the menu was built does nothing.
		if(skullmeta.getDisplayName() != null && Bukkit.getPlayer(skullmeta.getDisplayName()) != null){
			Player target = Bukkit.getPlayer(skullmeta.getDisplayName());
			player.sendMessage(prefix + "§aYou Has Ben Teleport To " + target.getName());
			player.teleport(target);

		}
	}
	}
