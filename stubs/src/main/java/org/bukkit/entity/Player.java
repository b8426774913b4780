// Stand-in for the Bukkit API and server: a player and all the state the plug-in changes and reads back.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerLevelChangeEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends Damageable implements CommandSender {
	public final List<String> messages = new ArrayList<>();
	public final List<Sound> sounds = new ArrayList<>();
	private final String name;
	private final PlayerInventory inventory;
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	private final Set<Player> hidden = new HashSet<>();
	private int level, foodLevel = 20;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean allowFlight, flying;
	private float flySpeed = 0.1f, walkSpeed = 0.2f;
	private Inventory open;
	private Scoreboard scoreboard;
	protected Player killer;

	public Player(String name, Location location) {
		super(EntityType.PLAYER, location);
		this.name = name;
		inventory = new PlayerInventory(name);
	}

	public String getName() { return name; }

	public String getDisplayName() { return name; }

	/** The offline-mode UUID, from the name. */
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(java.nio.charset.StandardCharsets.UTF_8)); }

	public Server getServer() { return Bukkit.getServer(); }

	public void sendMessage(String message) {
		messages.add(message);
		getServer().print(name, message);
	}

	public boolean isOp() { return getServer().isOp(name); }

	/** An operator has every permission, any other player none. */
	public boolean hasPermission(String permission) { return isOp(); }

	public Player getPlayer() { return this; }

	public Player getKiller() { return killer; }

	public Location getEyeLocation() { return getLocation().add(0, 1.62, 0); }

	public PlayerInventory getInventory() { return inventory; }

	public ItemStack getItemInHand() { return inventory.getItemInHand(); }

	/**
	 * Location, volume and pitch are ignored here; Bukkit plays the sound at that spot with them.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sounds.add(sound);
		getServer().print(name, "sound " + sound);
	}

	/**
	 * Always replaces and returns true here; Bukkit leaves an active effect of that type in place
	 * and returns false.
	 */
	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		return true;
	}

	public Collection<PotionEffect> getActivePotionEffects() { return effects.values(); }

	public int getLevel() { return level; }

	/** Raises PlayerLevelChangeEvent when the level changes. */
	public void setLevel(int level) {
		int old = this.level;
		this.level = level;
		if (old != level) Bukkit.getPluginManager().callEvent(new PlayerLevelChangeEvent(this, level));
	}

	public int getFoodLevel() { return foodLevel; }

	public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }

	public GameMode getGameMode() { return gameMode; }

	public void setGameMode(GameMode mode) { gameMode = mode; }

	public boolean getAllowFlight() { return allowFlight; }

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
		flying &= flight;
	}

	public boolean isFlying() { return flying; }

	/**
	 * No check here; Bukkit throws IllegalArgumentException when turning flying on while flight is
	 * not allowed.
	 */
	public void setFlying(boolean value) { flying = value; }

	public float getFlySpeed() { return flySpeed; }

	/**
	 * No range check here or in setWalkSpeed; Bukkit throws for values outside -1 to 1.
	 */
	public void setFlySpeed(float value) { flySpeed = value; }

	public float getWalkSpeed() { return walkSpeed; }

	public void setWalkSpeed(float value) { walkSpeed = value; }

	public void kickPlayer(String message) {
		getServer().print(name, "kicked: " + message);
		getServer().quit(this);
	}

	/** Says the line as if typed: a command when it starts with /. */
	public void chat(String message) { getServer().chat(this, message); }

	public Inventory getOpenInventory() { return open; }

	/**
	 * Raises no InventoryOpenEvent, unlike the server.
	 */
	public void openInventory(Inventory inventory) {
		open = inventory;
		getServer().print(name, "opens " + inventory);
	}

	public void closeInventory() {
		if (open == null) return;
		Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(this));
		open = null;
	}

	public void hidePlayer(Player player) { hidden.add(player); }

	public void showPlayer(Player player) { hidden.remove(player); }

	public boolean canSee(Player player) { return !hidden.contains(player); }

	public Scoreboard getScoreboard() { return scoreboard; }

	public void setScoreboard(Scoreboard scoreboard) { this.scoreboard = scoreboard; }
}
