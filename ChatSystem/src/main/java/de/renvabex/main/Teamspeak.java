/*
 * Sends the three lines stored in config.yml under TS.Message1 to TS.Message3 to any sender of the
 * ts command. & codes become § color codes and %player% becomes the sender's name.
 */
package de.renvabex.main;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;

public class Teamspeak implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
	if (cmd.getName().equalsIgnoreCase("ts")) {
	// replaceAll takes a regex, but neither pattern has special characters, so both match
	// literally. For example, "&aJoin us, %player%!" sent to Steve becomes "§aJoin us, Steve!".
	cs.sendMessage(YamlConfiguration.loadConfiguration(new File("plugins/ChatSystem/config.yml")).getString("TS.Message1").replaceAll("&", "§").replaceAll("%player%", cs.getName()));
	cs.sendMessage(YamlConfiguration.loadConfiguration(new File("plugins/ChatSystem/config.yml")).getString("TS.Message2").replaceAll("&", "§").replaceAll("%player%", cs.getName()));
	cs.sendMessage(YamlConfiguration.loadConfiguration(new File("plugins/ChatSystem/config.yml")).getString("TS.Message3").replaceAll("&", "§").replaceAll("%player%", cs.getName()));
	}
	return true;
	}

}
