/*
 * Toggles rain by running toggledownfall as the console for players holding stuff.stuff. The
 * console itself is refused with a message, and a player without the permission is told nothing.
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

public class CMD_downfall implements CommandExecutor{

	@EventHandler(priority=EventPriority.HIGH)
	public void onUnknown(PlayerCommandPreprocessEvent event){

	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd,String label, String[] args) {
		if(sender instanceof Player){
			Player p = (Player) sender;
			if(p.hasPermission("stuff.stuff")){
			  p.sendMessage("§aNiederschlag umgestellt");
			  // The command runs as the console, so the player's own rights to the vanilla command
			  // do not matter.
			  Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "toggledownfall");
		   }
		} else{
			sender.sendMessage("§cDieser Befehl ist für die Konsole Gesperrt!!!");
		}
		return true;
		
	}
}
