// Stand-in for the Bukkit server API: a player came online; the join message goes to everyone.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent {
	private final Player player;
	private String joinMessage;

	public PlayerJoinEvent(Player player, String joinMessage) {
		this.player = player;
		this.joinMessage = joinMessage;
	}

	public Player getPlayer() {
		return player;
	}

	public String getJoinMessage() {
		return joinMessage;
	}

	public void setJoinMessage(String joinMessage) {
		this.joinMessage = joinMessage;
	}
}
