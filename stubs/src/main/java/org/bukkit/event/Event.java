// Stand-in for the Bukkit API: the base of every event; cancelling is kept here for the events that allow it.
package org.bukkit.event;

public class Event {
	private boolean cancelled;

	public boolean isCancelled() { return cancelled; }

	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
