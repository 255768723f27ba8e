// Stand-in for the Bukkit API: an online player, who keeps and prints every message it gets.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.Plugin;

public class Player extends Entity implements CommandSender {
	public final List<String> messages = new ArrayList<>();
	private final String name;
	private final boolean op;
	private final Inventory enderChest = new Inventory();
	private Inventory openInventory;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean allowFlight;
	private double health = 20;
	private int foodLevel = 20;

	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	@Override
	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	/** An op has every permission; the stand-in grants no other. */
	@Override
	public boolean hasPermission(String name) {
		return op;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	/** Says the text, or, where it starts with "/", runs it as a command unless a handler cancels it. */
	public void chat(String text) {
		if (!text.startsWith("/")) {
			Bukkit.broadcastMessage("<" + name + "> " + text);
			return;
		}
		PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(this, text);
		Bukkit.getPluginManager().callEvent(event);
		if (!event.isCancelled()) {
			Bukkit.dispatchCommand(this, text.substring(1));
		}
	}

	public void kickPlayer(String reason) {
		// Only marks the player removed, with no kick or quit event, unlike Bukkit.
		remove();
		System.out.println(name + " lost connection: " + reason);
	}

	public void sendPluginMessage(Plugin source, String channel, byte[] message) {
		// Bukkit also throws when the channel is not registered for the plugin.
		if (source == null) {
			throw new IllegalArgumentException("Plugin source cannot be null");
		}
		System.out.println("[" + name + "] plugin message on " + channel);
	}

	public World getWorld() {
		return Bukkit.getWorld("world");
	}

	public Inventory getEnderChest() {
		return enderChest;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}

	/**
	 * Null until openInventory runs, unlike Bukkit, which always returns a view.
	 */
	public Inventory getOpenInventory() {
		return openInventory;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		this.health = health;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}
}
