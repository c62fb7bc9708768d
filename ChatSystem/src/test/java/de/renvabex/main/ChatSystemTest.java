/*
 * Each test starts a fresh Server after deleting the config file, so the plug-in is loaded and
 * enabled anew and writes its default config. type() feeds lines through Server.type and splits
 * the captured output into lines. Assertions compare those lines exactly and in order. Broadcasts
 * walk the players map in join order and reach the console last, so expected lists follow that
 * order.
 */
package de.renvabex.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.yaml.snakeyaml.Yaml;

/**
 * Runs the plug-in as the stand-in server loads it, and reads what players and the console receive.
 */
class ChatSystemTest {
	/**
	 * Relative to the working directory, and it matches the data folder plugins/NAME that
	 * JavaPlugin.load builds, so plugin.yml must name the plug-in ChatSystem.
	 */
	private static final Path CONFIG = Path.of("plugins/ChatSystem/config.yml");
	/**
	 * Every player and the console print into this one stream, because the Server hands its
	 * PrintStream to each Player.
	 */
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private Server server;

	@BeforeEach
	void start() throws Exception {
		// Deleting first means each test sees the config the plug-in writes while enabling, not
		// one an earlier test rewrote.
		Files.deleteIfExists(CONFIG);
		// Construction points Bukkit at this server and loads the plug-in, so players and commands
		// start empty each time.
		server = new Server(new PrintStream(output, true, StandardCharsets.UTF_8));
	}

	/** Types the lines and returns what they printed. */
	private List<String> type(String... lines) throws Exception {
		// Reset so only these lines' output comes back, not join messages from earlier calls.
		output.reset();
		for (String line : lines) {
			server.type(line);
		}
		return output.toString(StandardCharsets.UTF_8).lines().toList();
	}

	@Test
	void enablingRegistersEveryCommandAndWritesTheDefaultConfig() {
		Map<String, Map<String, Object>> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		// Raise this count whenever a command is added to plugin.yml.
		assertEquals(13, description.get("commands").size());
		for (String command : description.get("commands").keySet()) {
			// A null executor means onEnable never set one for that command name.
			assertNotNull(server.getPluginCommand(command).getExecutor(), command);
		}
		YamlConfiguration config = YamlConfiguration.loadConfiguration(CONFIG.toFile());
		for (String key : List.of("Skype", "TS")) {
			for (int i = 1; i <= 3; i++) {
				// Each command sends these three lines, so all of them must have defaults.
				assertNotNull(config.getString(key + ".Message" + i), key + i);
			}
		}
	}

	@ParameterizedTest
	@CsvSource({ "tc, chatsystem.teamchat, §e§lTeamChat", "pc, chatsystem.premium, §6§lPremiumChat",
			"bc, ChaosMC.builder, §2§lBuilderChat", "dc, chatsystem.dev, §b§lDeveloperChat",
			"ac, chatsystem.admin, §c§lAdminChat", "oc, chatsystem.owner, §4§lOwnerChat",
			"yc, chatsystem.yt, §5§lYouTuberChat" })
	void rankChatReachesItsHoldersOnly(String command, String permission, String tag) throws Exception {
		// Carl joins without permissions, so he stands outside the rank.
		type("join Alice " + permission, "join Bob " + permission, "join Carl");
		String message = "§7[" + tag + "§7] §3Alice§8 >> §9 Hallo Welt";
		// Each holder gets the message and then the sound, Alice before Bob; Carl gets nothing.
		assertEquals(List.of("[Alice] " + message, "[Alice] sound CHICKEN_EGG_POP", "[Bob] " + message,
				"[Bob] sound CHICKEN_EGG_POP"), type("Alice /" + command + " Hallo Welt"));
		List<String> hint = type("Alice /" + command);
		assertEquals(1, hint.size());
		assertTrue(hint.get(0).startsWith("[Alice] §7Nutze §") && hint.get(0).contains("/" + command + " [Nachricht]"));
		List<String> denial = type("Carl /" + command + " Hallo");
		// One line only: a usage line would follow if the executor returned false, so rank chats
		// return true on denial.
		assertEquals(1, denial.size());
		assertTrue(denial.get(0).startsWith("[Carl] §7Du benötigst mindestens den §"));
		// The console holds every permission but is still refused, since it is not a player.
		assertEquals(List.of("[console] §cDu musst ein Spieler sein!"), type("/" + command + " Hallo"));
	}

	@Test
	void broadcastReachesEveryone() throws Exception {
		type("join Alice chatsystem.broadcast", "join Bob");
		String message = "§3Broadcast §8>> §7Hallo Welt ";
		// The trailing space after Welt is part of the expected text.
		assertEquals(List.of("[Alice] " + message, "[Bob] " + message, "[console] " + message),
				type("Alice /broadcast Hallo Welt"));
		assertEquals(List.of("[Alice] §7Nutze §3/broadcast [Nachricht] §7um einen §3Broadcast §7durchzuführen"),
				type("Alice /broadcast"));
		// The second line is the usage text the server adds because the executor returned false.
		assertEquals(List.of("[Bob] §7Du benötigst mindestens den §3§lSupp §7Rank um dies zu können!", "[Bob] /broadcast"),
				type("Bob /broadcast Hallo"));
	}

	@Test
	void chatHelpListsTheCommands() throws Exception {
		type("join Alice");
		List<String> help = type("Alice /chathelp");
		assertEquals("[Alice] sound VILLAGER_HIT", help.get(0));
		// One sound line plus 16 message lines.
		assertEquals(17, help.size());
		assertTrue(help.contains("[Alice]   §7Teamspeak §8>> §a/ts"));
		assertTrue(help.contains("[Alice]   §7Skype §8>> §d/skype"));
	}

	@Test
	void devNamesTheDeveloperAndVersion() throws Exception {
		type("join Alice");
		assertEquals(List.of("[Alice] " + main.prefix + "§7Developer: §3ExampleDev", "[Alice] " + main.prefix + "§7Version: §31.5"),
				type("Alice /dev"));
	}

	@Test
	void chatClearNeedsThePermissionAndClearsEveryChat() throws Exception {
		type("join Alice", "join Bob chatsystem.chatclear");
		assertEquals(List.of("[Alice] §7Du benötigst mindestens den §3§lSupp §7Rank um dies zu können!", "[Alice] /chatclear"),
				type("Alice /chatclear"));
		List<String> cleared = type("Bob /chatclear");
		String notice = main.prefix + "§7Der Chat wurde von §cBob §7geleert!";
		// 200 blank lines (100 each for Alice and Bob) plus the notice for Alice, Bob and the
		// console.
		assertEquals(203, cleared.size());
		// substring(7) drops "[Alice]", leaving the separator space and the sent " ", which is
		// blank.
		assertTrue(cleared.subList(0, 100).stream().allMatch(line -> line.startsWith("[Alice]") && line.substring(7).isBlank()));
		assertTrue(cleared.subList(100, 200).stream().allMatch(line -> line.startsWith("[Bob]") && line.substring(5).isBlank()));
		assertEquals(List.of("[Alice] " + notice, "[Bob] " + notice, "[console] " + notice), cleared.subList(200, 203));
	}

	@ParameterizedTest
	@CsvSource({ "skype, Skype", "ts, TS" })
	void skypeAndTeamspeakReadTheConfigOnEachCall(String command, String key) throws Exception {
		type("join Alice");
		List<String> lines = type("Alice /" + command);
		assertEquals(3, lines.size());
		// The command must turn & codes into § and fill in the player's name.
		assertTrue(lines.stream().allMatch(line -> line.startsWith("[Alice] §") && !line.contains("&") && !line.contains("%player%")));
		assertTrue(lines.get(2).contains("Alice"));
		// JavaPlugin.getConfig caches its first load, so seeing this new text requires the command
		// to reread the file.
		Files.writeString(CONFIG, key + ":\n  Message1: a\n  Message2: '&aNeu %player%'\n  Message3: c\n");
		// '&aNeu %player%' turns into §aNeu Alice.
		assertEquals(List.of("[Alice] a", "[Alice] §aNeu Alice", "[Alice] c"), type("Alice /" + command));
	}

	@Test
	void joinAndQuitAreAnnouncedToEveryone() throws Exception {
		String joined = main.prefix + "§7Der Spieler §cBob §7hat den Server betreten!";
		String left = main.prefix + "§7Der Spieler §cBob §7hat den Server verlassen!";
		type("join Alice");
		// Bob is already online when the event fires, so he sees his own join message; the
		// plug-in's text replaces the default one.
		assertEquals(List.of("[Alice] " + joined, "[Bob] " + joined, "[console] " + joined), type("join Bob"));
		// Bob is removed before the event, so only Alice and the console see it.
		assertEquals(List.of("[Alice] " + left, "[console] " + left), type("quit Bob"));
	}
}
