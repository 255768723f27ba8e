// Stand-in for the Bukkit API: something in the world; remove() takes it out.
package org.bukkit.entity;

public class Entity {
	private boolean dead;

	public void remove() {
		dead = true;
	}

	public boolean isDead() {
		return dead;
	}
}
