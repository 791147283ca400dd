/*
 * Bukkit entry point: constructing the plugin already builds the config holder, which reads the
 * config file. Enabling then registers the fixes listener, and the dfx-reload command rereads the
 * file into that same holder.
 */
package GartaBex.DupeFixer;

import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener{
	class logger{
		private final Logger log = Logger.getLogger("Minecraft");
		void info(String info){
			log.info("[DupeFixer] "+info);
		}
	}
	logger log = new logger();
	config conf = new config(this);
	
	public void onEnable(){
		log.info(	"<--------------------->");		
		log.info(	"Старт DupeFixer...");
		getServer().getPluginManager().registerEvents(new fixes(this), this);
		log.info(	"Created by ExampleDev");
		log.info(	"<--------------------->");
	}

	public boolean onCommand(CommandSender sender, Command cmnd, String msg, String[] arg){
		// Needs the dupefixer.reload permission or operator status; any other case returns false,
		// so Bukkit reports the command as unhandled.
		if(cmnd.getName().equalsIgnoreCase("dfx-reload") && (sender.hasPermission("dupefixer.reload") | sender.isOp())){
			conf.load();
			sender.sendMessage("[DupeFixer] конфиг перезагружен");
			return true;
		}
		return false;
	}
}
