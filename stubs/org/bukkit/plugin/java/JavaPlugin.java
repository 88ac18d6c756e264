// Stands in for the Bukkit API's JavaPlugin; no Minecraft server runs.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private final Map<String, Map<String, Object>> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	private final Map<String, Command> commands = new HashMap<>();

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Command getCommand(String name) {
		// No alias or case-insensitive lookup here, unlike Bukkit's getCommand.
		return description.get("commands").containsKey(name) ? commands.computeIfAbsent(name, Command::new) : null;
	}
}
