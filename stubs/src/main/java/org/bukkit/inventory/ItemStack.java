// Stand-in for the Bukkit API: a stack of a material with amount, durability and meta; equal as Bukkit compares them.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack implements Cloneable {
	private final Material type;
	private int amount;
	private short durability;
	private ItemMeta meta;

	public ItemStack(Material type) { this(type, 1); }

	public ItemStack(Material type, int amount) { this(type, amount, (short) 0); }

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		durability = damage;
		meta = type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
	}

	public Material getType() { return type; }

	public int getAmount() { return amount; }

	public void setAmount(int amount) { this.amount = amount; }

	public short getDurability() { return durability; }

	public void setDurability(short durability) { this.durability = durability; }

	/** A copy of the meta, null for air. */
	public ItemMeta getItemMeta() { return type == Material.AIR ? null : meta.clone(); }

	/**
	 * Always true here, and a null meta throws NullPointerException in this stub, unlike Bukkit,
	 * where null clears the meta and a meta unfit for the material gives false.
	 */
	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta.clone();
		return true;
	}

	public boolean isSimilar(ItemStack o) { return o != null && type == o.type && durability == o.durability && meta.equals(o.meta); }

	@Override
	public boolean equals(Object o) { return o instanceof ItemStack i && isSimilar(i) && amount == i.amount; }

	@Override
	public int hashCode() { return Objects.hash(type, amount, durability, meta); }

	@Override
	public ItemStack clone() {
		ItemStack copy = new ItemStack(type, amount, durability);
		copy.meta = meta.clone();
		return copy;
	}

	@Override
	public String toString() { return type + (amount == 1 ? "" : " x" + amount) + (durability == 0 ? "" : " damage " + durability) + meta; }
}
