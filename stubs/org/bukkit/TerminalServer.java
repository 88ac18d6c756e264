// Stands in for the Minecraft server that loads this plug-in; no Minecraft server runs.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class TerminalServer {
	public static void main(String[] permissions) throws Exception {
		Map<String, String> description = new Yaml().load(TerminalServer.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).newInstance();
		plugin.onEnable();
		World world = new World("world");
		Player player = new Player(world, permissions);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			boolean fromPlayer = line.startsWith("/");
			String[] words = line.substring(fromPlayer ? 1 : 0).split(" ");
			Command command = plugin.getCommand(words[0]);
			if (command == null) {
				System.out.println("Unknown command: " + line);
				continue;
			}
			command.execute(fromPlayer ? player : System.out::println, words[0], Arrays.copyOfRange(words, 1, words.length));
			System.out.println("time " + world.getTime() + ", doDaylightCycle " + world.getGameRuleValue("doDaylightCycle"));
		}
		plugin.onDisable();
	}
}
