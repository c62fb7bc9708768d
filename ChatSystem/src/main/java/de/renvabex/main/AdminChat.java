/*
 * Handles /ac. A player with the admin permission sends text, and it is relayed with a coloured
 * prefix and a sound to every online player who holds that same permission, the sender included.
 */
package de.renvabex.main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AdminChat implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The name check leaves the executor doing nothing if it is ever bound to another command.
		if (cmd.getName().equalsIgnoreCase("ac")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;

				if (p.hasPermission("chatsystem.admin")) {
					if (args.length != 0) {
						String Message = "";
						// Each argument gets a leading space, so args [hi, all] become " hi all",
						// which also puts a gap between the arrow and the text.
						for (int i = 0; i < args.length; i++) {
							Message = Message + " " + args[i];
						}

						for (Player all : Bukkit.getOnlinePlayers()) {
							if (all.hasPermission("chatsystem.admin")) {
								all.sendMessage("§7[§c§lAdminChat§7] §3" + p.getName() + "§8 >> §9"
										+ Message);
								all.playSound(all.getLocation(), Sound.CHICKEN_EGG_POP, 1.0F, 1.0F);
							}

						}
					} else {
						p.sendMessage("§7Nutze §c/ac [Nachricht] §7um im §cAdminChat §7zu schreiben!");
					}
				} else {
					p.sendMessage("§7Du benötigst mindestens den §c§lAdmin §7Rank um dies zu können!");
				}
			} else {
				sender.sendMessage("§cDu musst ein Spieler sein!");
			}
		}
		// Always returns true, so Bukkit never adds the usage text, even after an error message.
		return true;
	}

}
