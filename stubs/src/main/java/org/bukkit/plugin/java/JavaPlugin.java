// Stand-in for the Bukkit server API: a plug-in's main class, with the server's loader that
// reads plugin.yml, creates that class and enables it.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private File dataFolder;
	private FileConfiguration config;

	public void onEnable() {
	}

	/** The command that plugin.yml lists under this name, or null. */
	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	/** plugins/NAME/config.yml, with the plug-in's bundled config.yml as its defaults. */
	public FileConfiguration getConfig() {
		if (config == null) {
			config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
			InputStream defaults = getClass().getResourceAsStream("/config.yml");
			if (defaults != null) {
				config.setDefaults(new Yaml().load(defaults));
			}
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			// Save errors print a stack trace here; Bukkit logs them instead.
			e.printStackTrace();
		}
	}

	/** Loads the plug-in that plugin.yml on the classpath names, with data folder plugins/NAME, and enables it. */
	@SuppressWarnings("unchecked")
	public static JavaPlugin load() throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File("plugins", (String) description.get("name"));
		for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
			plugin.commands.put(name, new PluginCommand(name));
		}
		plugin.onEnable();
		return plugin;
	}
}
