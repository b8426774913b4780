// Stand-in for the server's net.minecraft (NMS v1_8_R3) classes: a title packet, its text or its fade-in, stay and fade-out times.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutTitle implements Packet {
	public enum EnumTitleAction {
		TITLE, TIMES
	}

	public final EnumTitleAction action;
	public final IChatBaseComponent component;
	public final int fadeIn, stay, fadeOut;

	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent component) {
		this.action = action;
		this.component = component;
		fadeIn = stay = fadeOut = -1;
	}

	public PacketPlayOutTitle(int fadeIn, int stay, int fadeOut) {
		action = EnumTitleAction.TIMES;
		component = null;
		this.fadeIn = fadeIn;
		this.stay = stay;
		this.fadeOut = fadeOut;
	}

	@Override
	public String toString() { return action == EnumTitleAction.TITLE ? "title " + component : "title times " + fadeIn + "/" + stay + "/" + fadeOut; }
}
