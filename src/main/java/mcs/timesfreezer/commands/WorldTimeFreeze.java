/*
 * Handles the "tf" command, which fixes the time in the world of the player who runs it. Only
 * players with the timesfreezer.admin permission get past the checks; console senders and players
 * without it are refused. Each subcommand sets the world time and then sets the doDaylightCycle
 * game rule: "false" holds the clock at the tick just set, and "true" lets it run again. A numeric
 * argument is treated as a tick and accepted only from 0 to 24000; with no argument a help list is
 * sent.
 */
package mcs.timesfreezer.commands;

import mcs.timesfreezer.pluginmain.MainClass;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WorldTimeFreeze implements CommandExecutor {

	private MainClass plugin;
	
	public WorldTimeFreeze(MainClass plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlable, String[] args) {
		
		// Null for non-player senders; it is only dereferenced inside the instanceof check below,
		// so the console never reaches a null call.
		Player player = sender instanceof Player ? (Player) sender : null;
		
		// Fixed ticks for the day and night subcommands, matching the values shown in the help
		// text.
		int day = 1000;
		int night = 13000;
		
		if(cmd.getName().equalsIgnoreCase("tf")) {
			if(sender instanceof Player) {
				if(player.hasPermission("timesfreezer.admin")) {
					// Checking the length first keeps args[0] from being read on an empty array.
					if(args.length == 0) {
						player.sendMessage("§eTimesFreezer Commands Help:");
						player.sendMessage("§a/tf day : §bFreezes the World time to day (1000 Ticks)");
						player.sendMessage("§a/tf night : §bFreezes the World time to night (13000 Ticks)");
						player.sendMessage("§a/tf activate : §bFreezes the current World time");
						player.sendMessage("§a/tf deactivate : §bUnfreezes the World time");
						player.sendMessage("§a/tf [0 - 24000 Ticks] : §bFreezes the World time at a tick of your choice");
						player.sendMessage("§cBefore removing this plugin from your server, you have to unfreeze worlds time with /tf deactivate");
					}
					else if(args[0].equalsIgnoreCase("day")) {
						String w_name = player.getWorld().getName();
						player.getWorld().setTime(day);
						// With the cycle off, the time set on the line above stays fixed.
						player.getWorld().setGameRuleValue("doDaylightCycle", "false");
						player.sendMessage("§7[§6TimesFreezer§7]§6: §aChanged time settings in §b" + w_name + " §ato: §bAlways Day (1000 Ticks)");
					}
					else if(args[0].equalsIgnoreCase("night")) {
						String w_name = player.getWorld().getName();
						player.getWorld().setTime(night);
						player.getWorld().setGameRuleValue("doDaylightCycle", "false");
						player.sendMessage("§7[§6TimesFreezer§7]§6: §aChanged time settings in §b" + w_name + " §ato: §bAlways Night (13000 Ticks)");
					}
					else if(args[0].equalsIgnoreCase("activate")) {
						String w_name = player.getWorld().getName();
						// Reads the world's current tick and writes it back before freezing, so
						// time stops where it already is.
						long w_time = player.getWorld().getTime();
						player.getWorld().setTime(w_time);
						player.getWorld().setGameRuleValue("doDaylightCycle", "false");
						player.sendMessage("§7[§6TimesFreezer§7]§6: §aChanged time settings in §b" + w_name + " §ato: §bAlways current time (" + w_time + " Ticks)");
					}
					else if(args[0].equalsIgnoreCase("deactivate")) {
						String w_name = player.getWorld().getName();
						long w_time = player.getWorld().getTime();
						player.getWorld().setTime(w_time);
						// Setting the rule to true lets time advance again from the current tick.
						player.getWorld().setGameRuleValue("doDaylightCycle", "true");
						player.sendMessage("§7[§6TimesFreezer§7]§6: §aUnfreezed the time in §b" + w_name + "§a. Current time: §b" + w_time + " Ticks");
					}
					else {
						// Any argument that matches no keyword ends up here, since keywords match
						// ignoring case. For example, "6000" parses and is applied, "25000" fails
						// the range check, and "abc" throws NumberFormatException.
						try {
							int ticks = Integer.parseInt(args[0]);
							if ((ticks >= 0) && (ticks <= 24000)) {
								String w_name = player.getWorld().getName();
								player.getWorld().setTime(ticks);
								player.getWorld().setGameRuleValue("doDaylightCycle", "false");
								player.sendMessage("§7[§6TimesFreezer§7]§6: §aChanged time settings in §b" + w_name + " §ato: §bSpecified (" + ticks + " Ticks)");
							} else {
								player.sendMessage("§4[TimesFreezer]: §cInvalid number. Supported Ticks: 0 - 24000");
							}
						} catch (NumberFormatException nfe) {
							player.sendMessage("§4[TimesFreezer]: §cUnable to execute! Your input have to be a number!");
						}
					}
				}else {
					player.sendMessage("§4[TimesFreezer]: §cYou don't have permission to execute this command!");
				}
			}else {
				sender.sendMessage("§4[TimesFreezer]: §cYou have to be a player to execute this command!");
			}
		}
	 return false;
     }
}
