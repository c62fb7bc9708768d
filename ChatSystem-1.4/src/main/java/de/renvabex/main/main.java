/*
 * Serves as the plugin's entry point. On enable it logs a banner, registers itself as an event
 * listener and binds each command name to a new executor, so Bukkit sends that command to the
 * matching class.
 */
package de.renvabex.main;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener{
	public static String prefix = "§8[§cServer§8]";
	public static main instance;
	
	public void onEnable() {
		System.out.println("-----------------------------");
		System.out.println("ChatSystem aktiviert");
		System.out.println("Developer: SampleAuthor");
		System.out.println("Version: 1.4");
		System.out.println("-----------------------------");
		
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		
		// Each name must be declared in the plugin descriptor, because getCommand yields null for
		// an unknown name and setExecutor would then throw, skipping every registration after it.
		this.getCommand("pc").setExecutor(new PremiumChat());
		this.getCommand("bc").setExecutor(new BuilderChat());
		this.getCommand("tc").setExecutor(new TeamChat());
		this.getCommand("dc").setExecutor(new DeveloperChat());
		this.getCommand("ac").setExecutor(new AdminChat());
		this.getCommand("chathelp").setExecutor(new Help());
		this.getCommand("dev").setExecutor(new Dev());
		this.getCommand("yc").setExecutor(new YTChat());
		this.getCommand("oc").setExecutor(new OwnerChat());
		this.getCommand("chatclear").setExecutor(new ChatClear());
		this.getCommand("broadcast").setExecutor(new Broadcast());
	}

	

}
