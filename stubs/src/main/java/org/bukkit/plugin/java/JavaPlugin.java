// Stand-in for the Bukkit API and server: a plug-in's main class, loaded from its jar or classes folder through
// plugin.yml, with its commands and its config (plugins/<name>/config.yml, the jar's config.yml as defaults).
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class JavaPlugin {
	private String name;
	private ClassLoader loader;
	private FileConfiguration config;

	/** Reads plugin.yml, creates the main class and registers the commands with their aliases. */
	@SuppressWarnings("unchecked")
	public static JavaPlugin load(File file) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, JavaPlugin.class.getClassLoader()) {
			@Override // the plug-in's own classes first, so that each server gets them fresh
			protected Class<?> loadClass(String className, boolean resolve) throws ClassNotFoundException {
				synchronized (getClassLoadingLock(className)) {
					Class<?> c = findLoadedClass(className);
					try {
						return c != null ? c : findClass(className);
					} catch (ClassNotFoundException e) {
						return super.loadClass(className, resolve);
					}
				}
			}
		};
		YamlConfiguration yml = read(loader, "plugin.yml");
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(yml.getString("main")).getConstructor().newInstance();
		plugin.name = yml.getString("name");
		plugin.loader = loader;
		for (Object command : ((Map<?, ?>) yml.get("commands")).keySet()) {
			Object aliases = yml.get("commands." + command + ".aliases");
			Bukkit.getServer().register(new PluginCommand((String) command), aliases instanceof List ? (List<String>) aliases : List.of());
		}
		return plugin;
	}

	private static YamlConfiguration read(ClassLoader loader, String resource) {
		InputStream in = loader.getResourceAsStream(resource);
		return in == null ? null : YamlConfiguration.loadConfiguration(new InputStreamReader(in, StandardCharsets.UTF_8));
	}

	public String getName() { return name; }

	public Server getServer() { return Bukkit.getServer(); }

	public PluginCommand getCommand(String name) { return getServer().getPluginCommand(name); }

	public FileConfiguration getConfig() {
		if (config == null) {
			config = YamlConfiguration.loadConfiguration(new File("plugins/" + name, "config.yml"));
			config.setDefaults(read(loader, "config.yml"));
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(new File("plugins/" + name, "config.yml"));
		} catch (IOException e) {
			getServer().log("Could not save config.yml of " + name, e);
		}
	}

	public void onEnable() {}

	public void onDisable() {}
}
