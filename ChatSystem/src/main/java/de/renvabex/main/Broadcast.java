/*
 * Handles /broadcast for any sender, console or player, that has the broadcast permission, and
 * sends the joined arguments to the whole server.
 */
package de.renvabex.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Broadcast implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender.hasPermission("chatsystem.broadcast")) {

			if (args.length == 0) {
				sender.sendMessage("§7Nutze §3/broadcast [Nachricht] §7um einen §3Broadcast §7durchzuführen");
				return true;
			}

			String message = "";
			// Words get a trailing space, so [hi, all] becomes "hi all ".
			for (int i = 0; i < args.length; i++) {
				message += args[i] + " ";
			}

			Bukkit.broadcastMessage("§3Broadcast §8>> §7" + message);
			return true;
		} else {
			sender.sendMessage("§7Du benötigst mindestens den §3§lSupp §7Rank um dies zu können!");
			// Returning false makes Bukkit also show the command's usage text after the denial
			// message.
			return false;

		}
	}
}
