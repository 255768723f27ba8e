// Stand-in for the Bukkit API: one kind of entity, put into the world by the summon command.
package org.bukkit.entity;

public class Monster extends Entity {
}
