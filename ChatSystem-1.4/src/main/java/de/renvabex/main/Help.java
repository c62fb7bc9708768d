/*
 * Answers the chathelp command, which main binds to this class. It plays a sound to the calling
 * player and prints a framed list of the plugin's chat commands, while a console sender only gets
 * an error line.
 */
package de.renvabex.main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Help implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// Sounds can only be played to a player, so other senders are turned away before the cast
		// below.
		if (!(sender instanceof Player)) {
			sender.sendMessage("§cDu musst ein Spieler sein!");
			return true;
		}
		Player p = (Player) sender;

		p.playSound(p.getLocation(), Sound.VILLAGER_HIT, 2f, 1f);
		p.sendMessage("§8§m----------------------------");
		p.sendMessage("§8§m");
		p.sendMessage("  §7Developer §8>> §3/dev");
		p.sendMessage("  §7TeamChat §8>> §e/tc");
		p.sendMessage("  §7PremiumChat §8>> §6/pc");
		p.sendMessage("  §7BuilderChat §8>> §2/bc");
		p.sendMessage("  §7DeveloperChat §8>> §b/dc");
		p.sendMessage("  §7ChatClear §8>> §3/chatclear");
		p.sendMessage("  §7YouTubeChat §8>> §5/yc");
		p.sendMessage("  §7AdminChat §8>> §c/ac");
		p.sendMessage("  §7OwnerChat §8>> §4/oc");
		p.sendMessage("  §7Broadcast §8>> §3/broadcast");
		p.sendMessage("§8§m");
		p.sendMessage("§8§m-----------------------------");

		// Returning true in every branch keeps Bukkit from also echoing the command's usage text.
		return true;
	}

}
