/*
 * Turns on the announceAdvancements game rule by running a gamerule command as the console.
 * Players need stuff.stuff, while a console or other non-player sender always triggers it.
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

public class CMD_ADON implements CommandExecutor{
  
	/**
	 * The body is empty, so the event is ignored.
	 */
	@EventHandler(priority=EventPriority.HIGH)
	public void onUnknown(PlayerCommandPreprocessEvent event){

	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd,String label, String[] args) {
		if(sender instanceof Player){
			Player p = (Player) sender;
			// Without the permission, a player is told nothing and the rule stays unchanged.
			if(p.hasPermission("stuff.stuff")){
			  p.sendMessage("§ashowAdvancements ist nun TRUE");
			  // Dispatching as the console means the player needs no rights to /gamerule itself.
			  Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "gamerule announceAdvancements true");
		   }
		} else{
			sender.sendMessage("§ashow advancements ist nun TRUE");
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "gamerule announceAdvancements true");
		}
		// A true result keeps Bukkit from sending the usage text as well.
		return true;
	}
}
