// Replacement for PermissionsEx: its users, and the console command `pex user <name> group set <group>`,
// which keeps the group in plugins/PermissionsEx/permissions.yml (users: <name>: group: [<group>]).
package ru.tehkode.permissions.bukkit;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

import ru.tehkode.permissions.PermissionUser;

public class PermissionsEx implements CommandExecutor {
	public static final File FILE = new File("plugins/PermissionsEx", "permissions.yml");

	public static PermissionUser getUser(Player player) { return new PermissionUser(player); }

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Only this one command form is accepted, and every other pex subcommand just prints the
		// usage, unlike PermissionsEx itself.
		if (args.length != 5 || !String.join(" ", args[0], args[2], args[3]).equalsIgnoreCase("user group set")) {
			sender.sendMessage("Usage: pex user <name> group set <group>");
			return true;
		}
		YamlConfiguration permissions = YamlConfiguration.loadConfiguration(FILE);
		permissions.set("users." + args[1] + ".group", List.of(args[4]));
		try {
			permissions.save(FILE);
			sender.sendMessage("User " + args[1] + "'s groups set to [" + args[4] + "]");
		} catch (IOException e) {
			sender.getServer().log("Could not save " + FILE, e);
		}
		return true;
	}
}
