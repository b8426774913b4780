// Stand-in for the Bukkit API and server: a player's 36 slots, the held slot and the armour.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {
	private final ItemStack[] armour = new ItemStack[4];
	private int held;

	public PlayerInventory(String title) { super(36, title); }

	public ItemStack getItemInHand() { return getItem(held) != null ? getItem(held) : new ItemStack(Material.AIR); }

	public void setItemInHand(ItemStack item) { setItem(held, item); }

	/**
	 * Any slot is stored as given, while Bukkit throws IllegalArgumentException for a slot outside
	 * 0 to 8.
	 */
	public void setHeldItemSlot(int slot) { held = slot; }

	public ItemStack getHelmet() { return armour[3]; }

	public void setHelmet(ItemStack item) { armour[3] = item; }

	public ItemStack getChestplate() { return armour[2]; }

	public void setChestplate(ItemStack item) { armour[2] = item; }

	public ItemStack getLeggings() { return armour[1]; }

	public void setLeggings(ItemStack item) { armour[1] = item; }

	public ItemStack getBoots() { return armour[0]; }

	public void setBoots(ItemStack item) { armour[0] = item; }

	public ItemStack[] getArmorContents() { return armour.clone(); }

	public void setArmorContents(ItemStack[] items) { System.arraycopy(items, 0, armour, 0, armour.length); }

	@Override
	public String toString() { return "armour " + Arrays.toString(armour) + ", inventory " + super.toString(); }
}
