// Stand-in for the server's net.minecraft (NMS v1_8_R3) classes: a chat packet; position 2 is the action bar.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutChat implements Packet {
	public final IChatBaseComponent component;
	public final byte position;

	public PacketPlayOutChat(IChatBaseComponent component, byte position) {
		this.component = component;
		this.position = position;
	}

	@Override
	public String toString() { return (position == 2 ? "action bar " : "chat ") + component; }
}
