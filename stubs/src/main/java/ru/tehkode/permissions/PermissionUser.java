// Replacement for PermissionsEx: a user, with the groups stored for that user and the player's own permission check.
package ru.tehkode.permissions;

import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class PermissionUser {
	private final Player player;

	public PermissionUser(Player player) { this.player = player; }

	/** Whether the user is in the group; a user with no group stored is in "default". */
	public boolean inGroup(String group) {
		Object groups = YamlConfiguration.loadConfiguration(PermissionsEx.FILE).get("users." + player.getName() + ".group");
		return (groups instanceof List<?> list ? list : List.of("default")).stream().anyMatch(g -> group.equalsIgnoreCase(String.valueOf(g)));
	}

	public boolean has(String permission) { return player.hasPermission(permission); }
}
