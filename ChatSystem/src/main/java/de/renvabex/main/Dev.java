package de.renvabex.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Shows the sender who made the plug-in and its version, as onEnable prints them.
 */
public class Dev implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Any sender, the console included, gets both lines; arguments are ignored.
		sender.sendMessage(main.prefix + "§7Developer: §3ExampleDev");
		sender.sendMessage(main.prefix + "§7Version: §31.5");
		return true;
	}

}
