// Stand-in for the Bukkit API: a configuration of dotted paths over nested maps, with defaults; YAML by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	protected Map<Object, Object> root = new LinkedHashMap<>();
	private FileConfiguration defaults;

	public Object get(String path) {
		Object value = root;
		// A path that names a section gives the nested Map itself here, unlike Bukkit, which gives
		// a ConfigurationSection for it.
		for (String key : path.split("\\.")) value = value instanceof Map<?, ?> m ? m.get(key) : null;
		return value == null && defaults != null ? defaults.get(path) : value;
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<Object, Object> map = root;
		for (int i = 0; i < keys.length - 1; i++) {
			if (!(map.get(keys[i]) instanceof Map)) map.put(keys[i], new LinkedHashMap<>());
			map = (Map<Object, Object>) map.get(keys[i]);
		}
		if (value == null) map.remove(keys[keys.length - 1]);
		else map.put(keys[keys.length - 1], value);
	}

	public int getInt(String path) { return getInt(path, 0); }

	public int getInt(String path, int def) { return get(path) instanceof Number n ? n.intValue() : def; }

	public double getDouble(String path) { return get(path) instanceof Number n ? n.doubleValue() : 0; }

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public boolean getBoolean(String path) { return get(path) instanceof Boolean b && b; }

	public void setDefaults(FileConfiguration defaults) { this.defaults = defaults; }

	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Files.writeString(file.toPath(), new Yaml(options).dump(root));
	}
}
