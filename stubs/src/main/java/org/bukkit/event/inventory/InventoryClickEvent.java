// Stand-in for the Bukkit API: a player clicks a slot of the open inventory or outside it (slot -999); unless cancelled the item is taken out.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent extends Event {
	private final Player who;
	private final Inventory inventory;
	private final int slot;

	public InventoryClickEvent(Player who, Inventory inventory, int slot) {
		this.who = who;
		this.inventory = inventory;
		this.slot = slot;
	}

	public Player getWhoClicked() { return who; }

	public Inventory getInventory() { return inventory; }

	/**
	 * This is always CONTAINER here, even at -999, where Bukkit gives OUTSIDE.
	 */
	public InventoryType.SlotType getSlotType() { return InventoryType.SlotType.CONTAINER; }

	/** Null outside the window. */
	public org.bukkit.inventory.ItemStack getCurrentItem() { return slot < 0 ? null : inventory.getItem(slot); }
}
