// Stand-in for the Bukkit API: kinds of inventory slots.
package org.bukkit.event.inventory;

public enum InventoryType {
	;

	public enum SlotType {
		CONTAINER
	}
}
