/*
 * JUnit tests that drive the plugin through the stub server: events pass through callEvent, and
 * each helper returns whether the fired event ended up cancelled. The plugin is enabled once for
 * the whole class. Before each test the config file is deleted and reloaded, so every test starts
 * from the defaults that conf.load gives without a file.
 */
package GartaBex.DupeFixer;

import static org.junit.Assert.*;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.junit.*;

public class mainTest{
	static main plugin = new main();
	static String logged;
	File file = new File("target/classes/plugins/DupeFixer/config.yml");
	Player player = new Player("Steve");

	static{
		plugin.onEnable();
		// Replaces the plugin's logger with one that keeps only the last logged line, in logged.
		plugin.log = plugin.new logger(){
			void info(String line){
				logged = line;
			}
		};
	}

	@Before
	public void reset(){
		file.delete();
		plugin.conf.load();
	}

	boolean fire(Event event) throws Exception{
		plugin.getServer().callEvent(event);
		return event.isCancelled();
	}

	boolean click(ItemStack item, int block) throws Exception{
		player.item = item;
		return fire(new PlayerInteractEvent(player, block > 0 ? new Block(block) : null));
	}

	String world(int... ids) throws Exception{
		List<Block> blocks = new ArrayList<>();
		for(int id : ids) blocks.add(new Block(id));
		fire(new EntityExplodeEvent(blocks));
		// The explosion runs first and trims the shared list, so the piston sees only what is
		// left; world(54, 140, 1) keeps just block 1, giving "true false 1".
		return fire(new EntityPortalEvent())+" "+fire(new BlockPistonExtendEvent(blocks))+" "+blocks.size();
	}

	@Test
	public void reload() throws Exception{
		Files.write(file.toPath(), "railfix: false".getBytes());
		assertFalse(plugin.onCommand(player, new Command("dfx-reload"), "", null));
		assertTrue(plugin.conf.railfix);
		assertTrue(plugin.onCommand(new CommandSender(true), new Command("dfx-reload"), "", null));
		assertFalse(plugin.conf.railfix);
	}

	@Test
	public void interact() throws Exception{
		assertFalse(click(new ItemStack(54, 1), 140));
		player.insideVehicle = true;
		assertTrue(click(null, 54));
		assertTrue(click(new ItemStack(408, 1), 0));
		assertFalse(click(new ItemStack(1, 1), 1));
		assertTrue(click(new ItemStack(1, 0), 0));
		assertNull(player.item);
		plugin.conf.duptocons = false;
		plugin.conf.dupepot = true;
		assertTrue(click(null, 140));
		// Logging was switched off before the last click, so the line still held is the one from
		// the zero-amount click.
		assertEquals("Игрок Steve остановлен фиксом reminf", logged);
	}

	@Test
	public void world() throws Exception{
		assertEquals("true false 1", world(54, 140, 1));
		assertEquals("true true 2", world(66, 1));
		plugin.conf.dupefix = false;
		assertEquals("false false 2", world(54, 66));
		assertFalse(click(new ItemStack(1, 0), 0));
	}
}
