// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent extends Event{
	Player player;
	Block block;
	public PlayerInteractEvent(Player player, Block block){this.player = player; this.block = block;}
	public Player getPlayer(){return player;}
	/**
	 * Reads the hand live; Bukkit returns the event's fixed item.
	 */
	public ItemStack getItem(){return player.item;}
	public Block getClickedBlock(){return block;}
}
