/*
 * Shows a title to one player by reaching the server's connection through CraftPlayer and sending
 * two raw packets: first the fade-in, stay and fade-out times, then the text as a JSON chat
 * component.
 */
package me.drak.API;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

	public class TitleAPI
	{
		public static void sendTitle(Player p, int fadeIn, int stay, int fadeOut, String title)
		{
			CraftPlayer cp = (CraftPlayer) p;
			cp.getHandle().playerConnection.sendPacket(new PacketPlayOutTitle(fadeIn, stay, fadeOut)); // Zeiten
			// The title is pasted into the JSON as is, so its § colour codes reach the client
			// inside the text field.
			cp.getHandle().playerConnection.sendPacket(new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + title + "\"}")));
		}
	}
