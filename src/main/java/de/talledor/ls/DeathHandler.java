/*
 * Replaces the join broadcast for players holding the Player.Player permission with their display
 * name and a yellow joined notice; other players keep the server's default message.
 */
package de.talledor.ls;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class DeathHandler implements Listener {
	public static DeathHandler plugin;

	/**
	 * HIGH priority runs after lower-priority listeners, so this message overwrites any join
	 * message they set.
	 */
	@EventHandler(priority = EventPriority.HIGH)
	public void onPlayerJoin(PlayerJoinEvent event) {
		Player p = event.getPlayer();
		if(p.hasPermission("Player.Player")){
			event.setJoinMessage(p.getDisplayName()+ChatColor.YELLOW+" has joined !");
		}
	}
	
}
