// Stand-in for the Bukkit API: the materials the plug-in uses, with their real numeric ids of 1.8.
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), GRASS(2), WOOD(5), TNT(46), SIGN_POST(63), STONE_PLATE(70), WOOD_PLATE(72), GOLD_PLATE(147),
	IRON_PLATE(148), STAINED_GLASS_PANE(160), BARRIER(166), BOW(261), ARROW(262), IRON_SWORD(267), DIAMOND_SWORD(276),
	FEATHER(288), IRON_HELMET(306), IRON_CHESTPLATE(307), IRON_LEGGINGS(308), IRON_BOOTS(309), REDSTONE(331),
	COMPASS(345), BLAZE_ROD(369), FIREBALL(385), SKULL_ITEM(397), NETHER_STAR(399);

	/**
	 * The id stays private here, while Bukkit exposes it through getId.
	 */
	private final int id;

	Material(int id) { this.id = id; }

	public boolean isBlock() { return id < 256; }
}
