// Stand-in for the Bukkit API: the server's help topics, one for each registered command and alias.
package org.bukkit.help;

import org.bukkit.Bukkit;

public class HelpMap {
	public HelpTopic getHelpTopic(String topic) {
		// Only plug-in commands have a topic here, while Bukkit also has topics for built-in
		// commands.
		return topic.startsWith("/") && Bukkit.getServer().getPluginCommand(topic.substring(1)) != null ? new HelpTopic() : null;
	}
}
