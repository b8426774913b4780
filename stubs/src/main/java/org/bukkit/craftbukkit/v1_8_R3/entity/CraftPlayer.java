// Stand-in for CraftBukkit's player: every player of the stand-in server, with its NMS handle,
// and the actions a player takes (the start's lines), each raising its event as the server does.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class CraftPlayer extends Player {
	private final EntityPlayer handle = new EntityPlayer(this);

	public CraftPlayer(String name, Location location) { super(name, location); }

	public EntityPlayer getHandle() { return handle; }

	private static <T extends Event> T call(T event) { return Bukkit.getPluginManager().callEvent(event); }

	public PlayerInteractEvent click(Action action) { return call(new PlayerInteractEvent(this, action)); }

	public PlayerInteractEntityEvent rightClick(Entity target) { return call(new PlayerInteractEntityEvent(this, target)); }

	/**
	 * Each hit deals a fixed 1 damage whatever is held, unlike the real server, which works the
	 * damage out from the weapon, enchantments and armour.
	 */
	public EntityDamageEvent hit(Entity target) { return damage(target, new EntityDamageByEntityEvent(this, target, 1)); }

	/**
	 * A fall always deals a fixed 4 damage, where the real server works the damage out from the
	 * height fallen.
	 */
	public EntityDamageEvent fall() { return damage(this, new EntityDamageEvent(this, EntityDamageEvent.DamageCause.FALL, 4)); }

	/** Unless cancelled, the damage comes off the target's health; a player at 0 dies. */
	private EntityDamageEvent damage(Entity target, EntityDamageEvent event) {
		if (!call(event).isCancelled() && target instanceof Damageable d) {
			d.setHealth(Math.max(0, d.getHealth() - event.getDamage()));
			if (d.getHealth() == 0 && d instanceof CraftPlayer victim) victim.die(target == this ? null : this);
		}
		return event;
	}

	public PlayerDeathEvent die(Player killer) {
		this.killer = killer;
		setHealth(0);
		List<ItemStack> drops = new ArrayList<>(Arrays.asList(getInventory().getContents()));
		drops.addAll(Arrays.asList(getInventory().getArmorContents()));
		drops.removeIf(Objects::isNull);
		String message = getName() + (killer == null ? " died" : " was slain by " + killer.getName());
		PlayerDeathEvent event = call(new PlayerDeathEvent(this, drops, Math.min(getLevel() * 7, 100), message));
		// Nothing in die spawns the drops list in the world, unlike the real server, which drops
		// whatever the list holds once the listeners are done.
		getInventory().clear();
		getInventory().setArmorContents(new ItemStack[4]);
		if (event.getDeathMessage() != null) Bukkit.broadcastMessage(event.getDeathMessage());
		return event;
	}

	/** The player comes back at the event's respawn location (the world's spawn unless a listener sets another). */
	public PlayerRespawnEvent respawn() {
		setHealth(getMaxHealth());
		PlayerRespawnEvent event = call(new PlayerRespawnEvent(this, getWorld().getSpawnLocation()));
		teleport(event.getRespawnLocation());
		return event;
	}

	/** Clicks a slot of the open inventory (-999: outside the window); unless cancelled the item is taken out of it. */
	public InventoryClickEvent click(int slot) {
		Inventory inventory = getOpenInventory();
		InventoryClickEvent event = call(new InventoryClickEvent(this, inventory, slot));
		if (!event.isCancelled() && slot >= 0) inventory.setItem(slot, null);
		return event;
	}

	public PlayerToggleSneakEvent sneak() { return call(new PlayerToggleSneakEvent(this, true)); }

	public PlayerMoveEvent move(double x, double y, double z) {
		Location from = getLocation();
		PlayerMoveEvent event = call(new PlayerMoveEvent(this, new Location(getWorld(), x, y, z, from.getYaw(), from.getPitch())));
		if (!event.isCancelled()) teleport(event.getTo());
		return event;
	}

	/** Places the held block (an item that is no block acts on the block there); put back if cancelled. */
	public BlockPlaceEvent place(int x, int y, int z) {
		Block block = getWorld().getBlockAt(x, y, z);
		Material old = block.getType(), held = getItemInHand().getType();
		// The held stack is never used up here, unlike the real server, where placing a block in
		// survival takes one item from the hand.
		if (held.isBlock()) block.setType(held);
		BlockPlaceEvent event = call(new BlockPlaceEvent(block, this));
		if (event.isCancelled()) block.setType(old);
		return event;
	}

	public BlockBreakEvent breakBlock(int x, int y, int z) {
		BlockBreakEvent event = call(new BlockBreakEvent(getWorld().getBlockAt(x, y, z), this));
		if (!event.isCancelled()) event.getBlock().setType(Material.AIR);
		return event;
	}

	/** A sign's missing or empty lines are "". */
	public SignChangeEvent sign(String... lines) {
		String[] four = Arrays.copyOf(lines, 4);
		Arrays.setAll(four, i -> Objects.requireNonNullElse(four[i], ""));
		SignChangeEvent event = call(new SignChangeEvent(getLocation().getBlock(), this, four));
		if (!event.isCancelled()) getServer().print(getName(), "sign " + String.join("|", event.getLines()));
		return event;
	}

	public PlayerDropItemEvent drop() {
		PlayerDropItemEvent event = call(new PlayerDropItemEvent(this));
		if (!event.isCancelled()) getInventory().setItemInHand(null);
		return event;
	}

	public FoodLevelChangeEvent hunger() {
		FoodLevelChangeEvent event = call(new FoodLevelChangeEvent(this, getFoodLevel() - 1));
		if (!event.isCancelled()) setFoodLevel(event.getFoodLevel());
		return event;
	}

	/** Shoots an arrow that hits at once. */
	public ProjectileHitEvent shoot() { return call(new ProjectileHitEvent(getWorld().spawnEntity(getEyeLocation(), EntityType.ARROW))); }

	/** The player's state, line by line. */
	public String look() {
		List<String> unseenBy = getServer().getOnlinePlayers().stream().filter(p -> !p.canSee(this)).map(Player::getName).toList();
		return "at " + getLocation() + ", health " + getHealth() + "/" + getMaxHealth() + ", level " + getLevel() + ", food " + getFoodLevel()
				+ "\n" + getGameMode() + ", flight allowed " + getAllowFlight() + ", flying " + isFlying() + ", fly speed " + getFlySpeed()
				+ ", walk speed " + getWalkSpeed() + ", velocity " + getVelocity() + ", effects " + getActivePotionEffects()
				+ "\nholding " + getItemInHand() + "\n" + getInventory() + "\nunseen by " + unseenBy
				+ "\nsidebar " + (getScoreboard() == null ? null : getScoreboard().getObjective(org.bukkit.scoreboard.DisplaySlot.SIDEBAR));
	}
}
