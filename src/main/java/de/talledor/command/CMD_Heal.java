/*
 * Restores a player holding system.heal to full health and food; the console and players without
 * the permission get an error.
 */
package de.talledor.command;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Fills the player's health and food level.
 */
public class CMD_Heal implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("§4§lDu Bist Kein Spieler!");
			// False lets Bukkit add the usage text for the console.
			return false;
		}

		Player p = (Player) sender;

		if(p.hasPermission("system.heal")){
			// 20 is the default full value for both.
			p.setHealth(20);
			p.setFoodLevel(20);
			p.sendMessage("§aDu wurdest geheilt!");
		} else {
			p.sendMessage("§4§lDarauf hast du kein Recht!");
		}
		return true;
	}

}
