// Stand-in for the Bukkit API and server: an inventory of slots with a title; it keeps copies of the stacks put in.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
	private final String title;
	private final ItemStack[] items;

	public Inventory(int size, String title) {
		this.title = title;
		items = new ItemStack[size];
	}

	public String getName() { return title; }

	public ItemStack getItem(int slot) { return items[slot]; }

	public void setItem(int slot, ItemStack item) { items[slot] = item == null || item.getAmount() < 1 ? null : item.clone(); }

	public ItemStack[] getContents() { return items.clone(); }

	/** Puts each stack into the first empty slot. */
	public void addItem(ItemStack... add) {
		for (ItemStack item : add) {
			int slot = Arrays.asList(items).indexOf(null);
			if (slot >= 0) setItem(slot, item);
		}
	}

	/** Takes each stack's amount out of the similar stacks. */
	public void removeItem(ItemStack... remove) {
		for (ItemStack item : remove) {
			int left = item.getAmount();
			for (int i = 0; i < items.length && left > 0; i++)
				if (item.isSimilar(items[i])) {
					ItemStack rest = items[i].clone();
					rest.setAmount(rest.getAmount() - left);
					left -= items[i].getAmount();
					setItem(i, rest);
				}
		}
	}

	public void clear() { Arrays.fill(items, null); }

	/** The title and the filled slots: number, material, display name. */
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder(title);
		for (int i = 0; i < items.length; i++) if (items[i] != null) s.append(" | ").append(i).append(' ').append(items[i]);
		return s.toString();
	}
}
