/*
 * Describes one mail: sender, receiver, the carried items with their type, amount and damage, and
 * sending.
 */
package taco.im;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public interface BaseMail {

	int getItemAmount();
	
	int getItemDamage();
	
	String getSender();
	
	String getReceiver();
	
	ItemStack getItems();
	
	Material getItemType();
	
	int getItemTypeId();
	
	boolean send();

}
