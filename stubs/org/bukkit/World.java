// Stand-in for the Bukkit API: the server's one world, "world".
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Entity;

public class World {
	final List<Entity> entities = new ArrayList<>();
	private final Map<String, String> gameRules = new HashMap<>();
	private long time;
	private boolean storm;

	public List<Entity> getEntities() {
		entities.removeIf(Entity::isDead);
		return new ArrayList<>(entities);
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public boolean hasStorm() {
		return storm;
	}

	public void setStorm(boolean storm) {
		this.storm = storm;
	}

	public String getGameRuleValue(String rule) {
		return gameRules.get(rule);
	}

	/**
	 * Always true here; Bukkit returns false for a rule it does not know.
	 */
	public boolean setGameRuleValue(String rule, String value) {
		gameRules.put(rule, value);
		return true;
	}
}
