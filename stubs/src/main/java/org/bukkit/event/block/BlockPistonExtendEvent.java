// Bukkit API stand-in.
package org.bukkit.event.block;

import java.util.List;
import org.bukkit.block.Block;
import org.bukkit.event.Event;

public class BlockPistonExtendEvent extends Event{
	List<Block> blocks;
	/**
	 * Bukkit's constructor also takes the piston block and direction.
	 */
	public BlockPistonExtendEvent(List<Block> blocks){this.blocks = blocks;}
	public List<Block> getBlocks(){return blocks;}
}
