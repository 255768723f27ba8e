/*
 * When the lag command is run by a sender with stuff.stuff, removes dropped items, animals and
 * monsters from the world named "world". It then tells the sender, all players and the console.
 */
package de.talledor.command;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Animals;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Monster;

public class CMD_lagg1 implements CommandExecutor{
       
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// The registered name is checked rather than the label, so aliases still match.
		if(cmd.getName().equalsIgnoreCase("lag")) {
			if(sender.hasPermission("stuff.stuff")) {
				// Other worlds, players and other entity kinds are left alone. Bukkit.getWorld
				// returns null if no world has this name.
				for(Entity entity : Bukkit.getWorld("world").getEntities()) {
					if(entity instanceof Item || 
							entity instanceof Animals ||
							entity instanceof Monster) {
						entity.remove();
					}
				}
				sender.sendMessage("§aAlle Entitys wurden entfernt!");
				Bukkit.broadcastMessage("§a§7["+ "§aBRC§7]" +"§a Alle Entitys wurden entfernt!");
				Bukkit.getConsoleSender().sendMessage("§a Der Spieler " + sender.getName() + "ließ alle Entitys entfernen!");
				return true;
			}
		}
		// This false, for a missing permission or another command, makes Bukkit show the usage
		// text.
		return false;
	}
}
