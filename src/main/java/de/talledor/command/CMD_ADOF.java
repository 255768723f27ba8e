/*
 * Turns off the announceAdvancements game rule by running a gamerule command as the console.
 * Players need stuff.stuff, while non-player senders run it without a check.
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

public class CMD_ADOF implements CommandExecutor{
  
	/**
	 * The body is empty, so nothing is done with the event.
	 */
	@EventHandler(priority=EventPriority.HIGH)
	public void onUnknown(PlayerCommandPreprocessEvent event){

	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd,String label, String[] args) {
		if(sender instanceof Player){
			Player p = (Player) sender;
			// A player without the permission gets no message, and the rule is left as it was.
			if(p.hasPermission("stuff.stuff")){
			  p.sendMessage("§ashowAdvancements ist nun FALSE");
			  // The command is sent as the console, so the player's own rights to /gamerule do not
			  // matter.
			  Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "gamerule announceAdvancements false");
		   }
		} else{
			sender.sendMessage("§ashow advancements ist nun FALSE");
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "gamerule announceAdvancements false");
		}
		// Returning true keeps Bukkit from also showing the command's usage text.
		return true;
	}
}
