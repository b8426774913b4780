// Stand-in for the Bukkit API: a chat line; unless cancelled the server sends String.format(format, display name, message) to every player.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerChatEvent extends ChatEvent {
	public PlayerChatEvent(Player who, String message, String format) { super(who, message, format); }
}
