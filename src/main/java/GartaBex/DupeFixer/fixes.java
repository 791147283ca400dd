/*
 * Cancels or trims Bukkit events according to flags in plugin.conf, and every handler does nothing
 * while conf.dupefix is false. An interaction is tested against three cases in a fixed order; the
 * first match cancels the event and, with duptocons, logs that case's key. Explosions lose listed
 * block ids, portals are always cancelled, and a piston push is cancelled if any moved block has
 * one of four fixed ids.
 */
package GartaBex.DupeFixer;

import org.bukkit.block.Block;
import org.bukkit.event.*;
import org.bukkit.event.block.BlockPistonExtendEvent;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

class fixes implements Listener{
	main plugin;
	fixes(main pl){
		plugin = pl;
	}
	
	/**
	 * Linear scan; an empty array gives false.
	 */
	boolean has(int[] ids, int id){
		for(int i : ids) if(i == id) return true;
		return false;
	}
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e){
		config c = plugin.conf;
		if(!c.dupefix) return;
		Block b = e.getClickedBlock();
		ItemStack i = e.getItem();
		String key;
		if(c.reminf && i != null && i.getAmount() < 1){
			e.getPlayer().setItemInHand(null);
			key = "reminf";
		} else if(c.dupsit && e.getPlayer().isInsideVehicle() && (b != null && has(c.nositint, b.getTypeId()) || i != null && has(c.nositint, i.getTypeId()))){
			key = "dupsit";
		} else if(c.dupepot && b != null && b.getTypeId() == 140){
			key = "dupepot";
		} else return;
		e.setCancelled(true);
		if(c.duptocons) plugin.log.info("Игрок "+e.getPlayer().getName()+" остановлен фиксом "+key);
	}
	
	@EventHandler
	public void onPortal(EntityPortalEvent e){
		if(plugin.conf.dupefix && plugin.conf.nportal) e.setCancelled(true);
	}
	
	@EventHandler
	public void onExplode(EntityExplodeEvent e){
		config c = plugin.conf;
		if(c.dupefix) e.blockList().removeIf(b -> c.exchest && has(c.remtiles, b.getTypeId()) || c.bpot && b.getTypeId() == 140);
	}
	
	@EventHandler
	public void onPiston(BlockPistonExtendEvent e){
		if(plugin.conf.dupefix && plugin.conf.railfix) for(Block b : e.getBlocks()) if(has(new int[]{27, 28, 66, 157}, b.getTypeId())) e.setCancelled(true);
	}
}
