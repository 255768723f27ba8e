// Stand-in for the Bukkit API: an inventory, such as a player's ender chest.
package org.bukkit.inventory;

public class Inventory {
}
