/*
 * Only a holder of chatsystem.chatclear can flood every online player's chat and have the clear
 * broadcast by name; anyone else gets only a rank notice.
 */
package de.renvabex.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Clears the chat of every online player with 100 blank lines, then tells everyone who cleared it.
 */
public class ChatClear implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender.hasPermission("chatsystem.chatclear")) {
			for (Player all : Bukkit.getOnlinePlayers()) {
				for (int i = 0; i < 100; i++) {
					all.sendMessage(" ");
				}
			}
			Bukkit.broadcastMessage(main.prefix + "§7Der Chat wurde von §c" + sender.getName() + " §7geleert!");
			return true;
		} else {
			sender.sendMessage("§7Du benötigst mindestens den §3§lSupp §7Rank um dies zu können!");
			// Returning false marks misuse, so the server also sends the command's usage text
			// after the denial.
			return false;
		}
	}
}
