/*
 * Stops the server for a player holding dev.SHUTDOWN, after broadcasting that player's name to
 * everyone. The plugin given to the constructor is used only for the final plugin-message call.
 * Console senders are refused with a message, and players without the permission get nothing.
 */
package de.talledor.command;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.Plugin;

public class CMD_Shutdown implements CommandExecutor{
	
	private Plugin plugin;

	public CMD_Shutdown(Plugin plugin) {
		this.plugin = plugin;
	}

	@EventHandler(priority=EventPriority.HIGH)
	public void onUnknown(PlayerCommandPreprocessEvent event){
		
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd,String label, String[] args) {
		if(sender instanceof Player){
			Player p = (Player) sender;
			if(p.hasPermission("dev.SHUTDOWN")){
			  p.sendMessage("§cServer fährt herunter");
			  Bukkit.broadcastMessage("Der Spieler" + p.getName() + "hat den Server herunter gefahren");
			  Bukkit.broadcastMessage("Der Spieler" + p.getName() + "hat den Server herunter gefahren");
			  Bukkit.broadcastMessage("Der Spieler" + p.getName() + "hat den Server herunter gefahren");
			  Bukkit.broadcastMessage("Der Spieler" + p.getName() + "hat den Server herunter gefahren");

			  // Stop is sent as the console, so the player needs no rights to /stop itself.
			  Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "stop");
			 
			 
	           p.sendPluginMessage(this.plugin, "Server stopped by " + p.getName() + "!", null);
		   }
		} else{
			sender.sendMessage("§cDieser Befehl ist für die Konsole Gesperrt!!!");
		}
		// Every path returns true, so Bukkit never adds the usage text.
		return true;
	}
	
}
