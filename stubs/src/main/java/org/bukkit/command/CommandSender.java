// Bukkit API stand-in; only operators hold permissions.
package org.bukkit.command;

public class CommandSender{
	boolean op;
	public CommandSender(boolean op){this.op = op;}
	public boolean isOp(){return op;}
	/**
	 * The permission name is ignored; only op status decides.
	 */
	public boolean hasPermission(String perm){return op;}
	public void sendMessage(String msg){System.out.println(msg);}
}
