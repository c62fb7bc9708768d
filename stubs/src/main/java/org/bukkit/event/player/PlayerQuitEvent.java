// Stand-in for the Bukkit server API: a player left; the quit message goes to those still online.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent {
	private final Player player;
	private String quitMessage;

	public PlayerQuitEvent(Player player, String quitMessage) {
		this.player = player;
		this.quitMessage = quitMessage;
	}

	public Player getPlayer() {
		return player;
	}

	public String getQuitMessage() {
		return quitMessage;
	}

	public void setQuitMessage(String quitMessage) {
		this.quitMessage = quitMessage;
	}
}
