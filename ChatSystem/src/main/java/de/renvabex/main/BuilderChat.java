/*
 * Handles /bc. A player with the builder permission node writes text, and it reaches every online
 * player holding that node, the sender included, along with a sound.
 */
package de.renvabex.main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BuilderChat implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("bc")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				
				// The same node gates both sending here and receiving below, so anyone who can
				// write also sees their own message.
				if (p.hasPermission("ChaosMC.builder")) {
					if (args.length == 0) {
						p.sendMessage("§7Nutze §2/bc [Nachricht] §7um im §2BuilderChat §7zu schreiben!");
					}else {
						String Message = "";
						for (int i = 0; i < args.length; i++) {
							// Each word is prefixed with a space: [hi, all] gives " hi all".
							Message += " " + args[i];
						}
						for (Player all : Bukkit.getOnlinePlayers()) {
							if (all.hasPermission("ChaosMC.builder")) {
								all.sendMessage("§7[§2§lBuilderChat§7] §3" + p.getName() + "§8 >> §9" + Message);
								all.playSound(all.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
							}
						}
						
					}
				}else {
					p.sendMessage("§7Du benötigst mindestens den §2§lBuilder §7Rank um dies zu können!");
				}
			}else {
				sender.sendMessage("§cDu musst ein Spieler sein!");
			}
		}
		// The constant true suppresses Bukkit's usage text in every branch.
		return true;
	}

}
