/*
 * Sends whoever runs the skype command, player or console, three lines read from config.yml under
 * Skype.Message1 to Skype.Message3. In each line, & becomes the § color marker and %player%
 * becomes the sender's name.
 */
package de.renvabex.main;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;

public class Skype implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		// main binds this executor only to skype, so the check matters only if it is attached
		// elsewhere.
		if (cmd.getName().equalsIgnoreCase("skype")) {
			// The file is parsed from disk again for each line instead of using the plugin's
			// cached config, so edits to config.yml show up on the next use.
			cs.sendMessage(YamlConfiguration.loadConfiguration(new File("plugins/ChatSystem/config.yml")).getString("Skype.Message1").replaceAll("&", "§").replaceAll("%player%", cs.getName()));
			cs.sendMessage(YamlConfiguration.loadConfiguration(new File("plugins/ChatSystem/config.yml")).getString("Skype.Message2").replaceAll("&", "§").replaceAll("%player%", cs.getName()));
			cs.sendMessage(YamlConfiguration.loadConfiguration(new File("plugins/ChatSystem/config.yml")).getString("Skype.Message3").replaceAll("&", "§").replaceAll("%player%", cs.getName()));
		}
	return true;
	}

}
