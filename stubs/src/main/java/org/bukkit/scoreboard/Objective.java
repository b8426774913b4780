// Stand-in for the Bukkit API: an objective with a display slot, a display name and scores by entry.
package org.bukkit.scoreboard;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

public class Objective {
	final Map<String, Score> scores = new LinkedHashMap<>();
	private DisplaySlot slot;
	private String displayName;

	public Score getScore(String entry) { return scores.computeIfAbsent(entry, e -> new Score()); }

	public DisplaySlot getDisplaySlot() { return slot; }

	public void setDisplaySlot(DisplaySlot slot) { this.slot = slot; }

	public void setDisplayName(String displayName) { this.displayName = displayName; }

	/** The title and the entries, highest score first, as a sidebar shows them. */
	@Override
	public String toString() {
		return displayName + " " + scores.entrySet().stream().sorted(Comparator.comparingInt(e -> -e.getValue().getScore())).map(Map.Entry::getKey).toList();
	}
}
