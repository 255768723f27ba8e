/*
 * Shows a player holding player.all a framed report: server port, online-mode flag, player count
 * against the maximum, and whitelist flag. A non-player sender gets one empty line, and a player
 * without the permission gets nothing.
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
import org.bukkit.plugin.Plugin;

public class CMD_status implements CommandExecutor{
	
	@SuppressWarnings("unused")
	private Plugin plugin;

	@EventHandler(priority=EventPriority.HIGH)
	public void onUnknown(PlayerCommandPreprocessEvent event){
		
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd,String label, String[] args) {
		if(sender instanceof Player){
			Player p = (Player) sender;
			if(p.hasPermission("player.all")){
			  p.sendMessage("§a======================");
			  p.sendMessage("");
			  p.sendMessage("§aDu befindest dich auf           ");
			  p.sendMessage("§aPort:§c" + Bukkit.getPort());
			  // getOnlineMode tells whether players are authenticated with the account service,
			  // not whether the server is up.
			  p.sendMessage("§aServer Online :§c" + Bukkit.getOnlineMode() + ".");
			  // With 3 players online and a limit of 20, this shows 3/20.
			  p.sendMessage("§aOnline Player: §c" + Bukkit.getOnlinePlayers().size() + "§a/" + Bukkit.getMaxPlayers() + "§a.");
			  p.sendMessage("§aWhitelist:" + Bukkit.hasWhitelist() + ".");
			  p.sendMessage("");
			  p.sendMessage("§a======================");
		   }
		} else{
			sender.sendMessage("");
		}
		// Every path returns true, so no usage text follows.
		return true;
	}
}
