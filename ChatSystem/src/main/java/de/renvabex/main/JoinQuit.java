/*
 * Replaces Bukkit's default join and quit broadcasts with lines that start with main's shared
 * static prefix and show the player's name in red. main.onEnable registers this listener.
 */
package de.renvabex.main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinQuit implements Listener{
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		e.setJoinMessage(main.prefix + "§7Der Spieler §c" + p.getName() + " §7hat den Server betreten!");
	}
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		e.setQuitMessage(main.prefix + "§7Der Spieler §c" + p.getName() + " §7hat den Server verlassen!");
	}
}
