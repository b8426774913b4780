// Stand-in for the server's net.minecraft (NMS v1_8_R3) classes: a player's connection; it keeps and prints what it was sent.
package net.minecraft.server.v1_8_R3;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class PlayerConnection {
	public final List<Packet> packets = new ArrayList<>();
	private final Player player;

	public PlayerConnection(Player player) { this.player = player; }

	public void sendPacket(Packet packet) {
		packets.add(packet);
		player.getServer().print(player.getName(), packet);
	}
}
