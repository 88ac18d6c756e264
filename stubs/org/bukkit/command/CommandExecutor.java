// Stands in for the Bukkit API's CommandExecutor; no Minecraft server runs.
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
