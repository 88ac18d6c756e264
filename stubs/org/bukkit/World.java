// Stands in for the Bukkit API's World; no Minecraft server runs.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

public class World {
	private final String name;
	private long time;
	private final Map<String, String> gameRules = new HashMap<>();

	public World(String name) {
		this.name = name;
		gameRules.put("doDaylightCycle", "true");
	}

	public String getName() {
		return name;
	}

	public long getTime() {
		return time;
	}

	/**
	 * The time is stored as given, so 24000 reads back unchanged. Bukkit instead keeps the
	 * relative time within one day.
	 */
	public void setTime(long time) {
		this.time = time;
	}

	public String getGameRuleValue(String rule) {
		return gameRules.get(rule);
	}

	public void setGameRuleValue(String rule, String value) {
		gameRules.put(rule, value);
	}
}
