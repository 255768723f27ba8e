/*
 * Sets game modes from the numeric arguments 0 to 3, which map to survival, creative, adventure
 * and spectator. Only players with the gm permission may use it. A single argument changes the
 * sender's own mode. A second argument names an online player to change, and both players get a
 * message. A console sender is refused and gets false, so Bukkit also shows the usage text.
 */
package de.talledor.command;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Gamemode implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("§4§lDu Bist Kein Spieler!");
			return false;
		}
		
		Player p = (Player) sender;
	
		if(p.hasPermission("gm")){
			// One argument sets the sender's mode, two set the named player's; with no argument or more
			// than two, nothing is changed and no message is sent.
			if(args.length == 1) {
				// The argument is matched as text, so "01" or "survival" falls through to the
				// usage hint.
				if(args[0].equalsIgnoreCase("0")){
					p.setGameMode(GameMode.SURVIVAL);
					p.sendMessage("§8< §c§lGamemode §8>");
					p.sendMessage("");
					p.sendMessage("§3§lDu bist nun im §4§lSurvival-Modus!");
				} else if(args[0].equalsIgnoreCase("1")){
					p.setGameMode(GameMode.CREATIVE);
					p.sendMessage("§8< §c§lGamemode §8>");
					p.sendMessage("");
					p.sendMessage("§3§lDu bist nun im §4§lCreative-Modus!");
				} else if(args[0].equalsIgnoreCase("2")){
					p.setGameMode(GameMode.ADVENTURE);
					p.sendMessage("§8< §c§lGamemode §8>");
					p.sendMessage("");
					p.sendMessage("§3§lDu bist nun im §4§lAdventure-Modus!");
				} else if(args[0].equalsIgnoreCase("3")){
					p.setGameMode(GameMode.SPECTATOR);
					p.sendMessage("§8< §c§lGamemode §8>");
					p.sendMessage("");
					p.sendMessage("§3§lDu bist nun im §4§lSpectator-Modus!");
				} else {
					p.sendMessage("§lBitte Benutze §a/gamemode <0/1/2/3> <Spieler>");
				}
			} else if (args.length == 2) {
					// Bukkit.getPlayer searches only online players and may match a name prefix,
					// such as "Ste" for a player named Steve.
					Player ziel = Bukkit.getPlayer(args[1]);
					// The target is checked before the mode, so an offline name is reported as
					// offline even when the mode is invalid.
					if(ziel != null) {
					if(args[0].equalsIgnoreCase("0")) {
						ziel.setGameMode(GameMode.SURVIVAL);
						ziel.sendMessage("§8< §c§lGamemode §8>");
						ziel.sendMessage("");
						ziel.sendMessage("§3§lDu bist nun im §4§lÜberlebensmodus");
						p.sendMessage("Der Spieler §5" + ziel.getName() + " §7ist nun im §5Überlebensmodus");
					} else if(args[0].equalsIgnoreCase("1")) {
						ziel.setGameMode(GameMode.CREATIVE);
						ziel.sendMessage("§8< §c§lGamemode §8>");
						ziel.sendMessage("");
						ziel.sendMessage("§3§lDu bist nun im §4§lKreativmodus");
						p.sendMessage("Der Spieler §5" + ziel.getName() + " §7ist nun im §5Kreativmodus");
					}else if(args[0].equalsIgnoreCase("2")) {
						ziel.setGameMode(GameMode.ADVENTURE);
						ziel.sendMessage("§8< §c§lGamemode §8>");
						ziel.sendMessage("");
						ziel.sendMessage("§3§lDu bist nun im §4§lAbenteuermodus");
						p.sendMessage("Der Spieler §5" + ziel.getName() + " §7ist nun im §5Abenteuermodus");
					}else if(args[0].equalsIgnoreCase("3")) {
						ziel.setGameMode(GameMode.SPECTATOR);
						ziel.sendMessage("§8< §c§lGamemode §8>");
						ziel.sendMessage("");
						ziel.sendMessage("§3§lDu bist nun im §4§lSpectator-Modus!");
						p.sendMessage("Der Spieler §5" + ziel.getName() + " §7ist nun im §5Zuschauermodus");
					}else {
						// Only the sender sees this hint; the target is not told anything.
						p.sendMessage("§5§l/gamemode <0/1/2/3> <Spieler>");
					}
					} else {
						p.sendMessage("§aDieser Spieler Ist §4Offline§f!");
					}
			}
		} else {
			// This path also returns true, so no usage text follows the refusal.
			p.sendMessage("§4§lDarauf hast du kein Recht!");
		}
		// Returning true keeps Bukkit from also sending the command's usage text.
		return true;
	}
	
}
