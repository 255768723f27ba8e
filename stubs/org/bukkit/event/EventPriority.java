// Stand-in for the Bukkit API: the order handlers run in, LOWEST first and MONITOR last.
package org.bukkit.event;

public enum EventPriority {
	LOWEST, LOW, NORMAL, HIGH, HIGHEST, MONITOR
}
