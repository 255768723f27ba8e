/*
 * Plugin entry point that wires listeners and command executors at enable time, then filters typed
 * commands: unknown commands get a German not-found reply and are cancelled, and a reload typed by
 * an administrator is run here with status broadcasts.
 */
package de.talledor.main;

import de.talledor.command.CMD_ADOF;
import de.talledor.command.CMD_ADON;
import de.talledor.command.CMD_ClearChat;
import de.talledor.command.CMD_Day;
import de.talledor.command.CMD_Enderchest;
import de.talledor.command.CMD_Fly;
import de.talledor.command.CMD_Gamemode;
import de.talledor.command.CMD_Heal;
import de.talledor.command.CMD_Night;
import de.talledor.command.CMD_PlayerCrash;
import de.talledor.command.CMD_Shutdown;
import de.talledor.command.CMD_downfall;
import de.talledor.command.CMD_lagg1;
import de.talledor.command.CMD_status;
import de.talledor.command.Kick;
import de.talledor.ls.DeathHandler;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.help.HelpTopic;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{

	public void onEnable() {
		// Registering this instance is what activates the two event handlers below; without it
		// neither runs.
		getServer().getPluginManager().registerEvents(this, this);
		Bukkit.getPluginManager().registerEvents(new DeathHandler(), this);
		
		// getCommand returns null for any name not declared in the plugin's plugin.yml, so each
		// name here must be listed there or enabling fails.
		getCommand("ec").setExecutor(new CMD_Enderchest());
		getCommand("advancementsOFF").setExecutor(new CMD_ADOF());
		getCommand("advancementsON").setExecutor(new CMD_ADON());
		getCommand("status").setExecutor(new CMD_status());
		getCommand("k").setExecutor(new Kick());
		getCommand("clearchat").setExecutor(new CMD_ClearChat());
		getCommand("shutdown").setExecutor(new CMD_Shutdown(this));
		getCommand("lag").setExecutor(new CMD_lagg1());
		getCommand("ftoggle").setExecutor(new CMD_downfall());
		getCommand("day").setExecutor(new CMD_Day());
		getCommand("night").setExecutor(new CMD_Night());
		getCommand("crash").setExecutor(new CMD_PlayerCrash());
		getCommand("heal").setExecutor(new CMD_Heal());
		getCommand("gm").setExecutor(new CMD_Gamemode());
		getCommand("fly").setExecutor(new CMD_Fly());
		
	}
	//---------------------------------------------------------
	//----------       COMMAND PRE PROCESS       --------------
	//---------------------------------------------------------
	
	@EventHandler(priority = EventPriority.HIGH)
	public void onUnknow(PlayerCommandPreprocessEvent event) {
		// Skips events a lower-priority listener already cancelled, including a reload handled by
		// Reload below.
		if(!event.isCancelled()){
	
		Player p = event.getPlayer();
		String message = event.getMessage();
		// The message keeps its slash, so "/heal Bob" gives cmdName "/heal", matching how the help
		// map names command topics.
		String[] messageSplit = message.split(" ");
		
		String cmdName = messageSplit[0];
		HelpTopic command = Bukkit.getServer().getHelpMap().getHelpTopic(cmdName);
		
		// A command with no help topic counts as unknown; cancelling suppresses the server's own
		// unknown-command reply.
		if (command == null) {
			
			p.sendMessage("\u00a7cCommand: " + "[" + cmdName + ""+"\u00a7c]Nicht gefunden!");
			
			event.setCancelled(true);
		}
		
		}
		
	}
//---------------------------------------------------------
//----------       RELOAD PLAYER       --------------      
//---------------------------------------------------------
	
	@EventHandler
	public void Reload(PlayerCommandPreprocessEvent event){
		Player p = event.getPlayer();
		String command = event.getMessage();
		// Compares the whole message ignoring case, so "/reload confirm" or "/rl" with arguments
		// does not match and passes through.
		if(command.equalsIgnoreCase("/rl") || command.equalsIgnoreCase("/reload")){
			if(p.hasPermission("Admin.Administration")){
				// Cancelling keeps the server from also running its own reload, and makes
				// onUnknow, which runs later at HIGH, skip this message.
				event.setCancelled(true);
				
				Bukkit.broadcastMessage("\u00a7a\u00a7lSERVER RELOAD STARTING");
				
				Bukkit.reload();
				
				// getOnlineMode reports the account-authentication setting, not uptime; the player
				// line reads as current/maximum, for example 3/20.
				Bukkit.broadcastMessage("\u00a7aServer Online :"+"\u00a7c"+Bukkit.getOnlineMode()+"."); 
				Bukkit.broadcastMessage("\u00a7aOnline Player: "+ "\u00a7c"+Bukkit.getOnlinePlayers().size()+"\u00a7a/"+Bukkit.getMaxPlayers()+"\u00a7a.");		
				Bukkit.broadcastMessage("\u00a7aWhitelist:"+Bukkit.hasWhitelist()+".");		
		}
	}
}
	
	
}
