// Stands in for the Bukkit API's Player; no Minecraft server runs.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.List;

import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final World world;
	private final List<String> permissions;

	public Player(World world, String... permissions) {
		this.world = world;
		this.permissions = Arrays.asList(permissions);
	}

	/**
	 * Only exactly listed names count here, unlike Bukkit's default and operator permissions.
	 */
	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public World getWorld() {
		return world;
	}
}
