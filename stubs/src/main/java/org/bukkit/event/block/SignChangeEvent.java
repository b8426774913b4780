// Stand-in for the Bukkit API: a player writes the four lines of a sign.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class SignChangeEvent extends BlockEvent {
	private final String[] lines;

	public SignChangeEvent(Block block, Player player, String[] lines) {
		super(block, player);
		this.lines = lines;
	}

	public String getLine(int index) { return lines[index]; }

	public void setLine(int index, String line) { lines[index] = line; }

	public String[] getLines() { return lines; }
}
