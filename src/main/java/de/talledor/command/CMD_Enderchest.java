/*
 * Opens the sending player's own ender chest if they hold system.ec. A player without it, and any
 * non-player sender, gets the same three-line no-rights notice.
 */
package de.talledor.command;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Enderchest implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
			if (cs instanceof Player) {
				Player p = (Player) cs;
				if (p.hasPermission("system.ec")) {
					// The view shows the player's live ender chest, so items moved in it stay
					// changed.
					p.openInventory(p.getEnderChest());
				} else {
					p.sendMessage("§8< §c§lSystem §8>");
					p.sendMessage("");
					p.sendMessage("§7[§c!§7]§c§lDir fehlen die rechte!");
				}
			} else {
				cs.sendMessage("§8< §c§lSystem §8>");
				cs.sendMessage("");
				cs.sendMessage("§7[§c!§7]§c§lDir fehlen die rechte!");
			}
		
		// A true result keeps Bukkit from sending the usage text as well.
		return true;
	}

}
