/*
 * Handles /tc. A player with the teamchat permission writes text, and it is relayed with a prefix
 * and a sound to every online player who holds that permission, the sender included.
 */
package de.renvabex.main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TeamChat implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("tc")) {
			if(sender instanceof Player) {
				Player p = (Player) sender;
				
				// Sending and receiving rely on one permission, so the sender always gets a copy
				// of their own message.
				if(p.hasPermission("chatsystem.teamchat")) {
					if(args.length != 0) {
						String Message = "";
						// A space goes before each argument: [hi, all] becomes " hi all".
						for(int i = 0; i < args.length; i++) {
							Message = Message + " " + args[i];
						}
						for(Player all : Bukkit.getOnlinePlayers()) {
							if(all.hasPermission("chatsystem.teamchat")) {
								all.sendMessage("§7[§e§lTeamChat§7] §3" + p.getName() + "§8 >> §9" + Message);
								all.playSound(all.getLocation(), Sound.CHICKEN_EGG_POP, 1.0F, 1.0F);
							}
						}
					}else {
						p.sendMessage("§7Nutze §e/tc [Nachricht] §7um im §eTeamChat §7zu schreiben!");
					}
			}else {
				p.sendMessage("§7Du benötigst mindestens den §3§lSupp §7Rank um dies zu können!");
			}
			}else {
				sender.sendMessage("§cDu musst ein Spieler sein!");
			}
		}
		// Returning true in every branch keeps Bukkit's usage text hidden.
		return true;
	}

}
