/*
 * Locates the server's plugin folder from the plugin jar's path and copies the bundled config.yml
 * there if no file exists yet. It then loads that file and copies its switches and two integer
 * lists into fields that other code reads. The field defaults only last until the constructor's
 * call to load replaces them, and each later load call (the reload command) overwrites them again.
 */
package GartaBex.DupeFixer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.bukkit.configuration.file.FileConfiguration;

public class config{
	main plugin;
	config(main pl){
		plugin = pl;
		load();
	}
	
	boolean dupefix = true;
	boolean duptocons = true;
	boolean dupepot = false;
	boolean nportal = true;
	boolean bpot = true;
	boolean dupsit = true;
	/**
	 * On each load, nositint and remtiles are replaced by new arrays sized from the YAML lists.
	 */
	int[] nositint = {54, 61, 62, 130, 138, 146, 154, 158, 23, 142, 143, 408};
	boolean exchest = true;
	int[] remtiles = {23, 54, 61, 62, 138, 146, 154, 158};
	boolean reminf = true;
	boolean railfix = true;
	
	// Cuts the characters from index str up to end out of s
	private String remChars(String s, int str, int end){
        String res = "";
        // If the start is not found (indexOf gives -1) or the range is out of bounds, control
        // falls to the else branch and s is returned unchanged.
        if (str > -1 && end > str && end <= s.length()){
            int len = end - str;
            int cutEnd = str+len;
            String head = "";
            if (str != 0) head = s.substring(0, str);
            else head = s;
            String tail = "";
            if  (end == s.length() && end != cutEnd) tail = s.substring(len+str, end);
            else if (end == s.length() && end == cutEnd) tail = s;
            else tail = s.substring(end, s.length());
            // Example: for "srv/plugins/a.jar" with str 3 and end 17 (its length), head is "srv"
            // and tail is set to s itself, so the tail.equals(s) branch returns "srv".
            if (head.equals(s)) res = tail;
            else if (tail.equals(s)) res = head;
            else res = head+tail;
        }
        else res = s;
        return res;
    }
	
	private String getPatch(){
		// The jar location is taken as a URI path, and cutting from the "/plugins/" separator to
		// the end leaves the server root directory.
		String patch = java.net.URI.create(main.class.getProtectionDomain().getCodeSource().getLocation().toString()).getPath();
		if(System.getProperty("os.name").equalsIgnoreCase("Windows")){
			patch = remChars(patch, patch.indexOf("\\plugins\\"), patch.length());
		} else {
			patch = remChars(patch, patch.indexOf("/plugins/"), patch.length());
		}
		return patch;
	}
	
	void load(){
		String file = getPatch();
		if(System.getProperty("os.name").equalsIgnoreCase("Windows")){
			file+="\\plugins\\DupeFixer\\config.yml";
		} else {
			file+="/plugins/DupeFixer/config.yml";
		}
		File config = new File(file);
		// On first run, create the parent folder (found by cutting at the last separator) and copy
		// the config.yml resource out of the jar in 64 KB blocks.
		if(!config.isFile()){
			String dir = file;
			if(System.getProperty("os.name").equalsIgnoreCase("Windows")){
				dir = remChars(file, file.lastIndexOf("\\"), file.length());
			} else {
				dir = remChars(file, file.lastIndexOf("/"), file.length());
			}
			File path = new File(dir);
			if(!path.isDirectory()) path.mkdirs();
			try{
				FileOutputStream outputStream = new FileOutputStream(config);
				InputStream inputStream = main.class.getResourceAsStream("/config.yml");
				byte[] buffer = new byte[65536];
				int bytesRead;
				while ((bytesRead = inputStream.read(buffer)) > 0) {
					outputStream.write(buffer, 0, bytesRead);
					outputStream.flush();
		        }
		        outputStream.close();
		        buffer = null;
			} catch(Exception e){
				System.out.println("saveConfig /config.yml to "+file+" Exception:");
				e.printStackTrace();
			}
		}
		
		FileConfiguration cfg = plugin.getConfig();	
		try {
	        cfg.load(config);
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		// A key missing from the file reads as false here, not as the field default.
		dupefix = cfg.getBoolean("dupefix");
		duptocons = cfg.getBoolean("duptocons");
		dupepot = cfg.getBoolean("dupepot");
		nportal = cfg.getBoolean("nportal");
		bpot = cfg.getBoolean("bpot");
		dupsit = cfg.getBoolean("dupsit");
		exchest = cfg.getBoolean("exchest");
		reminf = cfg.getBoolean("reminf");
		railfix = cfg.getBoolean("railfix");
		// A missing list reads as empty, which leaves a zero-length array.
		int getSize = cfg.getIntegerList("nositint").size();
		nositint = new int[getSize];
		for (int i=0;i<getSize;i++) nositint [i] = cfg.getIntegerList("nositint").get(i);
		getSize = cfg.getIntegerList("remtiles").size();
		remtiles = new int[getSize];
		for (int i=0;i<getSize;i++) remtiles [i] = cfg.getIntegerList("remtiles").get(i);
	}
}
