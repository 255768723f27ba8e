/*
 * Checks that the sender is a player holding stuff.stuff, then sets that player's world to the
 * time given at construction and sends the matching message.
 */
package de.talledor.command;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Sets the time of the player's world to day; CMD_Night uses it with the night's time.
 */
public class CMD_Day implements CommandExecutor{

	private final long time;
	private final String meldung;

	public CMD_Day() {
		this(1000, "§aEs ist nun Tag!");
	}

	/**
	 * Protected, so only subclasses pick another time and message; the public constructor gives
	 * 1000 ticks.
	 */
	protected CMD_Day(long time, String meldung) {
		this.time = time;
		this.meldung = meldung;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player){
			Player p = (Player) sender;
			if(p.hasPermission("stuff.stuff")){
				p.getWorld().setTime(time);
				p.sendMessage(meldung);
			} else {
				p.sendMessage("§4§lDarauf hast du kein Recht!");
			}
		} else{
			// A non-player sender has no world here to change.
			sender.sendMessage("§cDieser Befehl ist für die Konsole Gesperrt!!!");
		}
		return true;
	}
}
