/*
 * Main plugin class that also listens for players' commands before the server runs them. The
 * NORMAL-priority Reload handler runs first: for /rl or /reload from a player with system.arch, it
 * cancels the command, reloads the server and broadcasts status lines. The HIGH-priority onUnknow
 * handler then skips any command already cancelled. Otherwise it cancels any command whose first
 * word has no help topic and tells the player it was not found.
 */
package de.talledor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.help.HelpTopic;
import org.bukkit.plugin.java.JavaPlugin;

public class Messages extends JavaPlugin implements Listener{
	
	
	@Override
	public void onEnable() {
		
		
	}
	@EventHandler(priority=EventPriority.HIGH)
	public void onUnknow(PlayerCommandPreprocessEvent event){
	  // A /rl or /reload that Reload has already cancelled is skipped here.
	  if (!event.isCancelled()){
	    final Player p = event.getPlayer();
	    // The first space-separated word is kept with its slash, so "/spawn here" looks up
	    // "/spawn".
	    String msg = event.getMessage().split(" ")[0];
	    HelpTopic topic = Bukkit.getServer().getHelpMap().getHelpTopic(msg);
	    // A null topic means no command is known by that name. Cancelling stops the server's own
	    // unknown-command reply.
	    if (topic == null ) {
	      p.sendMessage("§aLKC>> §aDas System hat diesen Command" + "§c[" + msg+"§c]" + "§a" + " in keiner Datenbank lokalisert!");
	      event.setCancelled(true);
	      return;
	      } 
	    } 
	  }
	  	
	    
	@EventHandler
	public void Reload(PlayerCommandPreprocessEvent event){
		Player p = event.getPlayer();
		String command = event.getMessage();
		// The whole message must match, ignoring case, so "/reload confirm" is left alone.
		if(command.equalsIgnoreCase("/rl") || (command.equalsIgnoreCase("/reload"))){
	        // A player without the permission is not cancelled, so the command goes on to normal
	        // handling.
	        if (p.hasPermission("system.arch")) {
				event.setCancelled(true);
				Bukkit.broadcastMessage("§a§lSERVER RELOAD STARTING");
				Bukkit.reload();
				Bukkit.reloadData();
				Bukkit.reloadWhitelist();
				Bukkit.broadcastMessage("§aSERVER IS RELOADING");
				Bukkit.broadcastMessage("§a§lRELOAD SUCCESFUL");
			    Bukkit.broadcastMessage("§a§lRELOADING LKC CLIENT");
			    Bukkit.broadcastMessage("§a§lRELOADING PLUGINS");
			    Bukkit.broadcastMessage("§a§lRELOADING!");
			    Bukkit.broadcastMessage("§a§lRELOADING COMPLETE!");
				// This shows the online-mode flag, not a count. The player total after it is shown
				// against a fixed 200.
				Bukkit.broadcastMessage("§aServer Online :§c" + Bukkit.getOnlineMode() + ".");
				Bukkit.broadcastMessage("§aOnline Player :§c" + Bukkit.getOnlinePlayers().size() + "§c" + "/200.");
				Bukkit.broadcastMessage("§aWhitelist:" + Bukkit.hasWhitelist() + ".");
				Bukkit.broadcastMessage("§aWhitelisted Players:§c" + Bukkit.getWhitelistedPlayers() + ".");
				
			}
	    }
    }
    
}
