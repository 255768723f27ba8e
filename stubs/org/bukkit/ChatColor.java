// Stand-in for the Bukkit API: a chat colour, written as § and its code.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only yellow exists here, unlike Bukkit's ChatColor with every colour and format.
	 */
	YELLOW('e');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
