// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration{
	Map<String,Object> map = new HashMap<>();

	public void load(File file) throws IOException{
		try(InputStream in = new FileInputStream(file)){
			map = new Yaml().load(in);
		}
	}

	public boolean getBoolean(String key){return Boolean.TRUE.equals(map.get(key));}

	/**
	 * Entries are cast unchecked, without Bukkit's conversion.
	 */
	public List<Integer> getIntegerList(String key){return (List<Integer>)map.getOrDefault(key, new ArrayList<>());}
}
