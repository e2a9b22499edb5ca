package taco.im;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Keeps each player's one open request for items, and answers it.
 */
public class ItemMailAsker {

	ItemMailUtils utils = new ItemMailUtils();
	ItemMailSender ims = new ItemMailSender();
	// Keyed by the player who is asked
	private Map<Player, Player> askers = new HashMap<Player, Player>();
	private Map<Player, ItemStack> requests = new HashMap<Player, ItemStack>();

	/**
	 * A newer request replaces the target's current one.
	 */
	public void askPlayer(Player asker, Player target, ItemStack items) {
		askers.put(target, asker);
		requests.put(target, items);
		asker.sendMessage(utils.format("%aRequest sent to %f" + target.getName(), true));
		target.sendMessage(utils.format("%f" + asker.getName() + "%a asks for %f" + items.getAmount() + " "
				+ items.getType() + "%a: %7/imaccept%a or %7/imdecline", true));
	}

	/**
	 * Sends the items to the asker; the request stays if they could not be sent.
	 */
	public void acceptRequest(Player player) {
		if (!requests.containsKey(player)) {
			player.sendMessage(utils.requestNonExistant);
		}
		else if (ims.sendItem(player, askers.get(player), requests.get(player))) {
			askers.remove(player);
			requests.remove(player);
		}
	}

	public void declineRequest(Player player) {
		if (!requests.containsKey(player)) {
			player.sendMessage(utils.requestNonExistant);
			return;
		}
		Player asker = askers.remove(player);
		ItemStack items = requests.remove(player);
		player.sendMessage(utils.format("%aDeclined the request from %f" + asker.getName(), true));
		asker.sendMessage(utils.format("%f" + player.getName() + "%c declined your request for %f"
				+ items.getAmount() + " " + items.getType(), true));
	}

	public void getCurrentRequest(Player player) {
		if (!requests.containsKey(player)) {
			player.sendMessage(utils.requestNonExistant);
			return;
		}
		ItemStack items = requests.get(player);
		player.sendMessage(utils.format("%f" + askers.get(player).getName() + "%a asks for %f" + items.getAmount()
				+ " " + items.getType(), true));
	}

}
