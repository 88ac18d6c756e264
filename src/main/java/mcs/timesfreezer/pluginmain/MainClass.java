/*
 * Plugin entry point: on enable it registers the tf command executor, and on enable and disable it
 * prints status lines to standard output with a shared prefix.
 */
package mcs.timesfreezer.pluginmain;

import mcs.timesfreezer.commands.WorldTimeFreeze;

import org.bukkit.plugin.java.JavaPlugin;

public class MainClass extends JavaPlugin {
	String load_prefix = "[TimesFreezer]: ";
	
	public void onEnable() {
		System.out.println(load_prefix + "Loading plugin files ...");
		loadCommands();
		System.out.println(load_prefix + "Plugin files loaded!");
		System.out.println(load_prefix + "Plugin successful started!");
	}
	
	public void onDisable() {
		System.out.println(load_prefix + "Plugin successful stopped!");
	}
	
	public final void loadCommands() {
        // Map the commands to their executors below.
		WorldTimeFreeze wtf = new WorldTimeFreeze(this);
        
        // The command is looked up by the name declared in the plugin's plugin.yml, and every tf
        // invocation is then sent to this executor.
        this.getCommand("tf").setExecutor(wtf);
    }
        
}
