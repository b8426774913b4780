// Stand-in for the Bukkit API: what the two chat events share, the message and the format.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

abstract class ChatEvent extends PlayerEvent {
	private String message, format;

	ChatEvent(Player who, String message, String format) {
		super(who);
		this.message = message;
		this.format = format;
	}

	public String getMessage() { return message; }

	public void setMessage(String message) { this.message = message; }

	public String getFormat() { return format; }

	public void setFormat(String format) { this.format = format; }
}
