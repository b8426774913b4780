// Stand-in for the Bukkit API: a chat line; unless cancelled the server sends String.format(format, display name, message) to every player.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent extends PlayerEvent {
	private String message, format;

	public AsyncPlayerChatEvent(Player who, String message, String format) {
		super(who);
		this.message = message;
		this.format = format;
	}

	public String getMessage() { return message; }

	public void setMessage(String message) { this.message = message; }

	public String getFormat() { return format; }

	public void setFormat(String format) { this.format = format; }
}
