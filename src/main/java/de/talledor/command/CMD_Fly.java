/*
 * Toggles flight for a player holding system.fly and reports the new state; others get an error.
 */
package de.talledor.command;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Turns the player's flying on where it is off, and off where it is on.
 */
public class CMD_Fly implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("§4§lDu Bist Kein Spieler!");
			// False, unlike the other branches, lets Bukkit also send the usage text.
			return false;
		}

		Player p = (Player) sender;

		if(p.hasPermission("system.fly")){
			// Negates the current flag, so each call toggles; the check below reads the flag after
			// the change.
			p.setAllowFlight(!p.getAllowFlight());
			if(p.getAllowFlight()) {
				p.sendMessage("§aDu kannst nun §2fliegen§a!");
			} else {
				p.sendMessage("§aDu kannst nun §cnicht mehr §afliegen!");
			}
		} else {
			p.sendMessage("§4§lDarauf hast du kein Recht!");
		}
		return true;
	}

}
