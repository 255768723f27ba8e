/*
 * Declares join and quit handlers that read the player and message, then discard both, so calling
 * them changes nothing.
 */
package de.talledor.ls;

import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerListener implements Listener {

  public void onPlayerJoin(PlayerJoinEvent event) {
    event.getPlayer();
    event.getJoinMessage();
  }

  public void onPlayerQuit(PlayerQuitEvent event) {
    event.getPlayer();
    event.getQuitMessage();
  }
}
