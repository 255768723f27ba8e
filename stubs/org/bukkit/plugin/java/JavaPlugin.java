// Stand-in for the Bukkit API: the base of a plugin's main class.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin {
	public void onEnable() {
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	/** The command declared in plugin.yml under this name, null for an undeclared one. */
	public PluginCommand getCommand(String name) {
		// Unlike Bukkit, this stub does not check that the command belongs to this plugin.
		return getServer().getPluginCommand(name);
	}
}
