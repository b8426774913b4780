// Stand-in for the Bukkit API: a player has placed a block; if cancelled it is put back.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class BlockPlaceEvent extends BlockEvent {
	public BlockPlaceEvent(Block block, Player player) { super(block, player); }
}
