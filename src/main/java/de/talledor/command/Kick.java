/*
 * Checks system.kick, finds the online player named first, kicks them and confirms it to the
 * sender, or sends the offline notice or the usage text.
 */
package de.talledor.command;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Kicks a named online player with the given reason, or a default one. Players and the console may
 * use it.
 */
public class Kick implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender.hasPermission("system.kick")) {
			if(args.length >= 1) {
				Player ziel = Bukkit.getPlayer(args[0]);
				if(ziel != null) {
					String grund = "§cDu wurdest vom Server gekickt!";
					if(args.length > 1) {
						// Arguments after the name become the reason, joined with single spaces:
						// "k Bob geh jetzt" kicks Bob with "geh jetzt"; with only a name the
						// default text above stays.
						grund = String.join(" ", Arrays.copyOfRange(args, 1, args.length));
					}
					ziel.kickPlayer(grund);
					sender.sendMessage("§aDer Spieler §5" + ziel.getName() + " §awurde gekickt!");
				} else {
					sender.sendMessage("§aDieser Spieler Ist §4Offline§f!");
				}
			} else {
				sender.sendMessage("§lBitte Benutze §a/k <Spieler> [Grund]");
			}
		} else {
			sender.sendMessage("§4§lDarauf hast du kein Recht!");
		}
		return true;
	}

}
