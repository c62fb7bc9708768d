// Stand-in for the Bukkit server API: static access to the running server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	/**
	 * Each new Server replaces this, unlike Bukkit, which refuses to redefine its server.
	 */
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static PluginManager getPluginManager() {
		return server.getPluginManager();
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.getOnlinePlayers();
	}

	public static void broadcastMessage(String message) {
		server.broadcastMessage(message);
	}
}
