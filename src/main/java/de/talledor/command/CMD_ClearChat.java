/*
 * Clears chat for senders holding system.clearchat by broadcasting blank lines and then a notice
 * naming the sender; anyone else gets a three-line refusal sent only to them.
 */
package de.talledor.command;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Pushes the chat out of view with 100 empty lines, then tells everyone who cleared it.
 */
public class CMD_ClearChat implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender.hasPermission("system.clearchat")) {
			for(int i = 0; i < 100; i++) {
				Bukkit.broadcastMessage("");
			}
			Bukkit.broadcastMessage("§aDer Chat wurde von §5" + sender.getName() + " §ageleert!");
		} else {
			sender.sendMessage("§8< §c§lSystem §8>");
			sender.sendMessage("");
			sender.sendMessage("§7[§c!§7]§c§lDir fehlen die rechte!");
		}
		// True in both branches, so Bukkit never adds the usage text.
		return true;
	}

}
