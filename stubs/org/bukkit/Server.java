// Stand-in for the Bukkit server: loads the plugin from plugin.yml and reads console lines from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Animals;
import org.bukkit.entity.Item;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.help.HelpMap;
import org.bukkit.help.HelpTopic;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final Properties settings = new Properties();
	final World world = new World();
	final ConsoleCommandSender console = new ConsoleCommandSender();
	private final PluginManager pluginManager = new PluginManager();
	private final HelpMap helpMap = new HelpMap();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	JavaPlugin plugin;
	private boolean stopped;

	/** Starts a server: reads server.properties, then loads and enables the plugin that plugin.yml names. */
	@SuppressWarnings("unchecked")
	public static Server start() throws IOException, ReflectiveOperationException {
		Server server = new Server();
		Bukkit.server = server;
		File properties = new File("server.properties");
		if (properties.exists()) {
			try (Reader reader = new FileReader(properties)) {
				server.settings.load(reader);
			}
		}
		for (String name : new String[] {"gamerule", "toggledownfall", "stop", "summon"}) {
			server.helpMap.addTopic(new HelpTopic("/" + name));
		}
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
			server.commands.put(name.toLowerCase(), new PluginCommand(name));
			server.helpMap.addTopic(new HelpTopic("/" + name));
		}
		// Creates the plugin by reflection and calls onEnable directly, unlike Bukkit, which loads
		// it through its own class loader and calls onLoad first.
		server.plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		server.plugin.onEnable();
		return server;
	}

	public static void main(String[] args) throws Exception {
		Server server = start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while (!server.stopped && (line = in.readLine()) != null) {
			server.console(line);
		}
	}

	/** A console line: "join <name> [op]", "<name>: <text>" typed by that player, or a command. */
	public void console(String line) {
		String[] words = line.split(" ");
		int colon = line.indexOf(": ");
		Player player = colon > 0 ? Bukkit.getPlayer(line.substring(0, colon)) : null;
		if (words[0].equals("join") && words.length > 1) {
			join(words[1], words.length > 2 && words[2].equals("op"));
		} else if (player != null) {
			player.chat(line.substring(colon + 2));
		} else {
			dispatchCommand(console, line);
		}
	}

	public Player join(String name, boolean op) {
		Player player = new Player(name, op);
		world.entities.add(player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, "§e" + name + " joined the game");
		pluginManager.callEvent(event);
		if (event.getJoinMessage() != null) {
			Bukkit.broadcastMessage(event.getJoinMessage());
		}
		return player;
	}

	boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		PluginCommand command = getPluginCommand(words[0]);
		if (command != null) {
			return command.execute(sender, words[0], args);
		}
		// Only these vanilla commands, with exactly these first arguments, are known here, unlike
		// a Minecraft server, where summon takes any entity type.
		switch (words[0].toLowerCase() + " " + (args.length > 0 ? args[0] : "")) {
		case "toggledownfall ":
			world.setStorm(!world.hasStorm());
			return true;
		case "stop ":
			console.sendMessage("Stopping the server");
			stopped = true;
			return true;
		case "summon item":
			world.entities.add(new Item());
			return true;
		case "summon cow":
			world.entities.add(new Animals());
			return true;
		case "summon zombie":
			world.entities.add(new Monster());
			return true;
		}
		if (words[0].equalsIgnoreCase("gamerule") && args.length == 2) {
			return world.setGameRuleValue(args[0], args[1]);
		}
		sender.sendMessage("Unknown command. Type \"/help\" for help.");
		return false;
	}

	public boolean isStopped() {
		return stopped;
	}

	public HelpMap getHelpMap() {
		return helpMap;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}
}
