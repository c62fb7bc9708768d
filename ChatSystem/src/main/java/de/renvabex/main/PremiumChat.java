/*
 * Handles /pc. A player with the premium permission writes text, and it is relayed with a prefix
 * and a sound to every online player holding the premium permission, the sender included.
 */
package de.renvabex.main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PremiumChat implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("pc")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				
				if(p.hasPermission("chatsystem.premium")) {
					// An empty argument list leads to the usage hint rather than a blank message.
					if(args.length != 0) {
						String Message = "";
						for(int i = 0; i < args.length; i++) {
							// Each word gets a leading space: [hi, all] turns into " hi all".
							Message = Message + " " + args[i];
						}
						for(Player all : Bukkit.getOnlinePlayers()) {
							if(all.hasPermission("chatsystem.premium")) {
								all.sendMessage("§7[§6§lPremiumChat§7] §3" + p.getName() + "§8 >> §9" + Message);
								all.playSound(all.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
							}
						}
					}else {
						p.sendMessage("§7Nutze §6/pc [Nachricht] §7um im §6PremiChat §7zu schreiben!");
					}
				}else {
					p.sendMessage("§7Du benötigst mindestens den §6§lPremium §7Rank um dies zu können!");
				}
			}else {
				sender.sendMessage("§cDu musst ein Spieler sein!");
			}
		}
		// Always true, so Bukkit never appends the command's usage text.
		return true;
	}

}
