/*
 * For senders holding system.crash, kicks the online player named first with a crash-like reason
 * and reports back.
 */
package de.talledor.command;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Drops a named online player's game with a crash message.
 */
public class CMD_PlayerCrash implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender.hasPermission("system.crash")) {
			// Arguments after the name are ignored.
			if(args.length >= 1) {
				// Only online players are found, and the name match ignores case, so /crash bob
				// reaches Bob; null means nobody online matches.
				Player ziel = Bukkit.getPlayer(args[0]);
				if(ziel != null) {
					ziel.kickPlayer("§cDein Spiel ist abgestürzt!");
					sender.sendMessage("§aDas Spiel von §5" + ziel.getName() + " §aist abgestürzt!");
				} else {
					sender.sendMessage("§aDieser Spieler Ist §4Offline§f!");
				}
			} else {
				sender.sendMessage("§lBitte Benutze §a/crash <Spieler>");
			}
		} else {
			sender.sendMessage("§4§lDarauf hast du kein Recht!");
		}
		return true;
	}

}
