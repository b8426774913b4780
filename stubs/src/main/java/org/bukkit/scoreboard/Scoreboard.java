// Stand-in for the Bukkit API: a scoreboard of objectives.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class Scoreboard {
	private final List<Objective> objectives = new ArrayList<>();

	/**
	 * Name and criteria are ignored, while Bukkit rejects a name already registered.
	 */
	public Objective registerNewObjective(String name, String criteria) {
		Objective o = new Objective();
		objectives.add(o);
		return o;
	}

	public Objective getObjective(DisplaySlot slot) {
		return objectives.stream().filter(o -> o.getDisplaySlot() == slot).findFirst().orElse(null);
	}

	public Set<String> getEntries() {
		Set<String> entries = new TreeSet<>();
		objectives.forEach(o -> entries.addAll(o.scores.keySet()));
		return entries;
	}
}
