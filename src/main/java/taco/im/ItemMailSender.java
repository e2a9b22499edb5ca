package taco.im;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Moves items from one player's inventory to another's.
 */
public class ItemMailSender {

	ItemMailUtils utils = new ItemMailUtils();

	/**
	 * Returns true when the items moved; otherwise the sender is told why and nothing moves.
	 */
	public boolean sendItem(Player sender, Player target, ItemStack items) {
		// Read first: items may be the held stack, which removeItem changes
		Material type = items.getType();
		int amount = items.getAmount();
		if (amount < 1) {
			sender.sendMessage(utils.format("%cYou can only send 1 or more items", true));
			return false;
		}
		if (!sender.getInventory().contains(type, amount)) {
			sender.sendMessage(utils.format("%cYou don't have %f" + amount + " " + type, true));
			return false;
		}
		sender.getInventory().removeItem(new ItemStack(type, amount));
		target.getInventory().addItem(new ItemStack(type, amount));
		sender.sendMessage(utils.format("%aSent %f" + amount + " " + type + "%a to %f" + target.getName(), true));
		target.sendMessage(utils.format("%aReceived %f" + amount + " " + type + "%a from %f" + sender.getName(), true));
		return true;
	}

}
