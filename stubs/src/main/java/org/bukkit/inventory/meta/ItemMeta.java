// Stand-in for the Bukkit API: an item's display name, lore, enchantments and flags.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta implements Cloneable {
	private String displayName;
	private List<String> lore;
	private Map<Enchantment, Integer> enchants = new EnumMap<>(Enchantment.class);
	private Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
	protected String owner;

	public String getDisplayName() { return displayName; }

	public void setDisplayName(String name) { displayName = name; }

	/**
	 * A null list throws here, whereas Bukkit's setLore(null) clears the lore.
	 */
	public void setLore(List<String> lore) { this.lore = new ArrayList<>(lore); }

	/**
	 * The third argument is ignored, while Bukkit refuses a level outside the enchantment's range
	 * unless it is true.
	 */
	public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) { return enchants.put(ench, level) == null; }

	public void addItemFlags(ItemFlag... itemFlags) { flags.addAll(Arrays.asList(itemFlags)); }

	private List<Object> fields() { return Arrays.asList(getClass(), displayName, lore, enchants, flags, owner); }

	@Override
	public boolean equals(Object o) { return o instanceof ItemMeta m && fields().equals(m.fields()); }

	@Override
	public int hashCode() { return fields().hashCode(); }

	@Override
	public ItemMeta clone() {
		try {
			ItemMeta copy = (ItemMeta) super.clone();
			copy.enchants = new EnumMap<>(enchants);
			copy.flags = EnumSet.copyOf(flags);
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public String toString() {
		return (displayName == null ? "" : " \"" + displayName + "\"") + (lore == null ? "" : " lore " + lore) + (enchants.isEmpty() ? "" : " " + enchants)
				+ (flags.isEmpty() ? "" : " " + flags) + (owner == null ? "" : " owner " + owner);
	}
}
