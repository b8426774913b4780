// Stand-in for the Bukkit API: a head's meta, with its owner.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {
	public String getOwner() { return owner; }

	public boolean setOwner(String owner) {
		this.owner = owner;
		return true;
	}
}
