/*
 * Shows a message above a player's hotbar by sending a raw chat packet over their server
 * connection.
 */
package me.drak.API;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

	public class ActionBarAPI
	{
		public static void sendActionBar(final Player p,final String nachricht)
		{
			CraftPlayer cp=(CraftPlayer) p;
			// The message is wrapped in a JSON text object; position byte 2 selects the action bar
			// rather than the chat box.
			cp.getHandle().playerConnection.sendPacket(new PacketPlayOutChat(IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + nachricht + "\"}"), (byte) 2));
		}
	}
