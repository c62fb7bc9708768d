/*
 * Plugin entry point. On enable it prints a console banner, binds each command name to its
 * executor and registers listeners. It then writes config.yml with its defaults filled in.
 * JoinQuit reads the static prefix for its join and quit lines.
 */
package de.renvabex.main;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {
	public static String prefix = "§8[§cServer§8] ";
	public static main instance;
	@Override
	public void onEnable() {
		System.out.println("-----------------------------");
		System.out.println("ChatSystem aktiviert");
		System.out.println("Developer: ExampleDev");
		System.out.println("Version: 1.5");
		System.out.println("-----------------------------");
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		// Bukkit's getCommand returns null for any name the plugin does not declare, so each name
		// here needs a plugin.yml entry.
		getCommand("pc").setExecutor(new PremiumChat());
		getCommand("bc").setExecutor(new BuilderChat());
		getCommand("tc").setExecutor(new TeamChat());
		getCommand("dc").setExecutor(new DeveloperChat());
		getCommand("ac").setExecutor(new AdminChat());
		getCommand("chathelp").setExecutor(new Help());
		getCommand("dev").setExecutor(new Dev());
		getCommand("yc").setExecutor(new YTChat());
		getCommand("oc").setExecutor(new OwnerChat());
		getCommand("chatclear").setExecutor(new ChatClear());
		getCommand("broadcast").setExecutor(new Broadcast());
		getCommand("skype").setExecutor(new Skype());
		getCommand("ts").setExecutor(new Teamspeak());
		Bukkit.getPluginManager().registerEvents(new JoinQuit(), this);
		this.loadConfig();
		this.saveConfig();
	}
	
	
	
	public void loadConfig() {
		FileConfiguration cfg = this.getConfig();
		// copyDefaults(true) fills in missing keys from the defaults, such as a config.yml bundled
		// in the jar. saveConfig then writes the result to the data folder, where Skype and
		// Teamspeak look for their message keys.
		cfg.options().copyDefaults(true);
		this.saveConfig();
	}

}
