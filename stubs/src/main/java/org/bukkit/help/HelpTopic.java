// Stand-in for the Bukkit API: a help topic; it only shows that a command exists.
package org.bukkit.help;

/**
 * Empty here; Bukkit's HelpTopic is abstract with members.
 */
public class HelpTopic {
}
