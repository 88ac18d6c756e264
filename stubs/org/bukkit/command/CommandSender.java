// Stands in for the Bukkit API's CommandSender; no Minecraft server runs.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
