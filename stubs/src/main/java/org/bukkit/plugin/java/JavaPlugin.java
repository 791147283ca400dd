// Bukkit API stand-in.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin{
	static Server server = new Server();
	FileConfiguration config = new FileConfiguration();
	/**
	 * Never reads config.yml, unlike Bukkit's getConfig.
	 */
	public FileConfiguration getConfig(){return config;}
	public Server getServer(){return server;}
	public void onEnable(){}
	public boolean onCommand(CommandSender sender, Command cmnd, String label, String[] args){return false;}
}
