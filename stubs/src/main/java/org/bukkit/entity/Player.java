// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender{
	String name;
	public boolean insideVehicle;
	public ItemStack item;
	/**
	 * Always non-op, unlike Bukkit players.
	 */
	public Player(String name){super(false); this.name = name;}
	public String getName(){return name;}
	public boolean isInsideVehicle(){return insideVehicle;}
	public void setItemInHand(ItemStack item){this.item = item;}
}
