// Stand-in for the Bukkit API: a player died; the server broadcasts the death message unless it is null.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PlayerDeathEvent extends EntityEvent {
	private final List<ItemStack> drops;
	private int droppedExp;
	private String deathMessage;
	private boolean keepLevel;

	public PlayerDeathEvent(Player player, List<ItemStack> drops, int droppedExp, String deathMessage) {
		super(player);
		this.drops = drops;
		this.droppedExp = droppedExp;
		this.deathMessage = deathMessage;
	}

	@Override
	public Player getEntity() { return (Player) entity; }

	public List<ItemStack> getDrops() { return drops; }

	public int getDroppedExp() { return droppedExp; }

	public void setDroppedExp(int exp) { droppedExp = exp; }

	public String getDeathMessage() { return deathMessage; }

	public void setDeathMessage(String deathMessage) { this.deathMessage = deathMessage; }

	public boolean getKeepLevel() { return keepLevel; }

	public void setKeepLevel(boolean keepLevel) { this.keepLevel = keepLevel; }
}
