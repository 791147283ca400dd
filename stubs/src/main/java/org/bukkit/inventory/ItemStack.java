// Bukkit API stand-in.
package org.bukkit.inventory;

public class ItemStack{
	int id, amount;
	public ItemStack(int id, int amount){this.id = id; this.amount = amount;}
	public int getTypeId(){return id;}
	public int getAmount(){return amount;}
}
