// Stand-in for the server's net.minecraft (NMS v1_8_R3) classes: a packet sent to a player.
package net.minecraft.server.v1_8_R3;

public interface Packet {
}
