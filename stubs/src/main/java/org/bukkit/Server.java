// Stand-in for a Bukkit server: it loads the plug-in from the plugin.yml on its classpath, then
// lets typed lines act as players and the console, until "stop" or the end of input:
//   join NAME [PERMISSION ...]   a player comes online, holding those permissions
//   quit NAME                    that player leaves
//   NAME /COMMAND [ARGS ...]     that player types a command
//   /COMMAND [ARGS ...]          the console types it
// Messages and sounds are printed as "[NAME] MESSAGE", "[NAME] sound SOUND", "[console] MESSAGE".
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final PrintStream out;
	private final CommandSender console;
	private final JavaPlugin plugin;

	public Server(PrintStream out) throws ReflectiveOperationException {
		this.out = out;
		console = new CommandSender() {
			public void sendMessage(String message) {
				out.println("[console] " + message);
			}

			public String getName() {
				return "CONSOLE";
			}

			public boolean hasPermission(String permission) {
				return true;
			}
		};
		Bukkit.server = this;
		plugin = JavaPlugin.load();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Collection<Player> getOnlinePlayers() {
		return new ArrayList<>(players.values());
	}

	/** The plug-in's command of that name, or null where plugin.yml lists none. */
	public PluginCommand getPluginCommand(String name) {
		return plugin.getCommand(name);
	}

	/**
	 * Reaches every player and the console, without the bukkit.broadcast.user check that Bukkit
	 * applies.
	 */
	public void broadcastMessage(String message) {
		for (Player player : players.values()) {
			player.sendMessage(message);
		}
		console.sendMessage(message);
	}

	/** Acts out one typed line. */
	public void type(String line) throws ReflectiveOperationException {
		String[] words = line.trim().split(" +");
		if (words[0].equals("join") && words.length > 1) {
			Player player = new Player(words[1], Arrays.asList(words).subList(2, words.length), out);
			players.put(player.getName(), player);
			PlayerJoinEvent event = new PlayerJoinEvent(player, "§e" + player.getName() + " joined the game");
			pluginManager.callEvent(event);
			if (event.getJoinMessage() != null) {
				broadcastMessage(event.getJoinMessage());
			}
		} else if (words[0].equals("quit") && words.length > 1 && players.containsKey(words[1])) {
			PlayerQuitEvent event = new PlayerQuitEvent(players.remove(words[1]), "§e" + words[1] + " left the game");
			pluginManager.callEvent(event);
			if (event.getQuitMessage() != null) {
				broadcastMessage(event.getQuitMessage());
			}
		} else {
			CommandSender sender = words[0].startsWith("/") ? console : players.get(words[0]);
			int at = sender == console ? 0 : 1;
			if (sender == null || words.length <= at || !words[at].startsWith("/")) {
				console.sendMessage("Unknown line: " + line);
				return;
			}
			dispatch(sender, words[at].substring(1), Arrays.copyOfRange(words, at + 1, words.length));
		}
	}

	private void dispatch(CommandSender sender, String label, String[] args) {
		PluginCommand command = getPluginCommand(label);
		if (command == null) {
			sender.sendMessage("Unknown command: /" + label);
			return;
		}
		try {
			// An executor returning false tells of misuse: the sender then gets the usage text,
			// which is the command itself where plugin.yml gives none.
			if (!command.getExecutor().onCommand(sender, command, label, args)) {
				sender.sendMessage("/" + command.getName());
			}
		} catch (RuntimeException e) {
			sender.sendMessage("An error occurred while running /" + label + ": " + e);
			e.printStackTrace();
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new PrintStream(System.out, true, "UTF-8"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			if (!line.trim().isEmpty()) {
				server.type(line);
			}
		}
	}
}
