// Stand-in for the server's net.minecraft (NMS v1_8_R3) classes: a chat component, the text of its JSON.
package net.minecraft.server.v1_8_R3;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class IChatBaseComponent {
	public final String text;

	private IChatBaseComponent(String text) { this.text = text; }

	public static class ChatSerializer {
		/** Reads chat JSON (JSON is YAML too). */
		public static IChatBaseComponent a(String json) {
			return new IChatBaseComponent(String.valueOf(((Map<?, ?>) new Yaml().load(json)).get("text")));
		}
	}

	@Override
	public String toString() { return text; }
}
