// Stand-in for the Bukkit server and its plug-in manager.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server{
	List<Listener> listeners = new ArrayList<>();
	public Server getPluginManager(){return this;}
	/**
	 * The plug-in argument is ignored here, while Bukkit records which plug-in owns each listener.
	 */
	public void registerEvents(Listener l, JavaPlugin p){listeners.add(l);}

	public void callEvent(Event e) throws Exception{
		for(Listener l : listeners) for(Method m : l.getClass().getDeclaredMethods()){
			// Handlers run in reflection order, without Bukkit's EventPriority ordering.
			if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(e)){
				m.setAccessible(true);
				m.invoke(l, e);
			}
		}
	}

	public static void main(String[] args) throws Exception{
		List<JavaPlugin> plugins = new ArrayList<>();
		for(File f : new File("plugins").listFiles()) if(f.getName().endsWith(".jar")){
			URLClassLoader l = new URLClassLoader(new URL[]{f.toURI().toURL()}, Server.class.getClassLoader());
			Map<?,?> yml = new Yaml().load(l.findResource("plugin.yml").openStream());
			JavaPlugin p = (JavaPlugin)l.loadClass((String)yml.get("main")).getConstructor().newInstance();
			p.onEnable();
			plugins.add(p);
		}
		Scanner console = new Scanner(System.in);
		while(console.hasNextLine()){
			String[] words = console.nextLine().trim().split(" +");
			for(JavaPlugin p : plugins) if(!p.onCommand(new CommandSender(true), new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length))) System.out.println("Usage: /"+words[0]);
		}
	}
}
