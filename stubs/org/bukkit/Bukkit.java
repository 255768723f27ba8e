// Stand-in for the Bukkit API: the static entry point, answering for the one running stand-in server.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static PluginManager getPluginManager() {
		return server.getPluginManager();
	}

	public static void broadcastMessage(String message) {
		for (Player player : getOnlinePlayers()) {
			player.sendMessage(message);
		}
		server.console.sendMessage(message);
	}

	public static boolean dispatchCommand(CommandSender sender, String line) {
		return server.dispatchCommand(sender, line);
	}

	public static ConsoleCommandSender getConsoleSender() {
		return server.console;
	}

	public static World getWorld(String name) {
		return name.equals("world") ? server.world : null;
	}

	/**
	 * Matches the whole name only, ignoring case, unlike Bukkit, which also takes the start of a
	 * name.
	 */
	public static Player getPlayer(String name) {
		for (Player player : getOnlinePlayers()) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	public static List<Player> getOnlinePlayers() {
		List<Player> players = new ArrayList<>();
		for (Entity entity : server.world.getEntities()) {
			if (entity instanceof Player) {
				players.add((Player) entity);
			}
		}
		return players;
	}

	public static int getPort() {
		return Integer.parseInt(server.settings.getProperty("server-port", "25565"));
	}

	public static boolean getOnlineMode() {
		return Boolean.parseBoolean(server.settings.getProperty("online-mode", "true"));
	}

	public static int getMaxPlayers() {
		return Integer.parseInt(server.settings.getProperty("max-players", "20"));
	}

	public static boolean hasWhitelist() {
		return Boolean.parseBoolean(server.settings.getProperty("white-list", "false"));
	}

	/** The stand-in keeps no whitelist file, so nobody is on it. */
	public static Set<Player> getWhitelistedPlayers() {
		return Collections.emptySet();
	}

	/**
	 * Disables and re-enables this one plugin, unlike Bukkit, which reloads every plugin.
	 */
	public static void reload() {
		server.getPluginManager().disablePlugin(server.plugin);
		server.plugin.onEnable();
	}

	/** The stand-in has no data packs or whitelist file to read again. */
	public static void reloadData() {
	}

	public static void reloadWhitelist() {
	}
}
