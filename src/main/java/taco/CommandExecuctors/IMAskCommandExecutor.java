/*
 * Handles the item-request commands: /ima asks another online player for a given material and
 * amount, while /imaccept, /imdecline and /imcurrent act on the sender's request through
 * ItemMailAsker. Every command first requires the sender to be a player. It then dispatches on the
 * command name and argument count, and for /ima it checks the target and the material before
 * calling askPlayer. A recognised command name with an argument count that matches no branch falls
 * through to return false.
 */
package taco.CommandExecuctors;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import taco.im.ItemMail;
import taco.im.ItemMailAsker;
import taco.im.ItemMailUtils;

/**
 * im commands
 */

public class IMAskCommandExecutor implements CommandExecutor {

    ItemMail plugin;
    ItemMailAsker ima = new ItemMailAsker();
    ItemMailUtils utils = new ItemMailUtils();
    public IMAskCommandExecutor(ItemMail instance) {
        plugin = instance;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
        Player player = null;
        if (sender instanceof Player) {
            player = (Player) sender;
        }
        // Console and command-block senders get a message and true, so Bukkit does not also print
        // the usage text.
        if (player == null) {
            sender.sendMessage(utils.canOnlyBeDoneByPlayer());
            return true;
        }

        if (cmd.getName().equalsIgnoreCase("ima")) {
            // The two-argument form is target plus material with the amount fixed at one, so "/ima
            // <player> stone" asks for ItemStack(STONE, 1).
            if (args.length == 2) {
                Player target = player.getServer().getPlayer(args[0]);
                if (target != null) {
                    // Rejects asking oneself before the material is even looked up.
                    if (player == target) {
                        player.sendMessage(utils.cantSendToSelf());
                        return true;
                    }
                    Material material;
                    // A numeric argument is read as a legacy item id and anything else as an enum
                    // name, upper-cased so that "stone" and "STONE" both resolve; an unknown id or
                    // name yields null, which is caught just below.
                    if (utils.isNumeric(args[1])) {
                        material = Material.getMaterial(Integer.parseInt(args[1]));
                    }
                    else {
                        material = Material.getMaterial(args[1].toUpperCase());
                    }

                    if (material == null) {
                        player.sendMessage(utils.noSuchBlock(args[1]));
                        return true;
                    }
                    ima.askPlayer(player, target, new ItemStack(material,1));
                    return true;
                }
                else {
                    player.sendMessage(utils.playerNotFound(args[0]));
                    return true;
                }
            }

            else if (args.length == 3) {
                Player target = player.getServer().getPlayer(args[0]);
                if (target != null) {
                    if (player == target) {
                        player.sendMessage(utils.cantSendToSelf());
                        return true;
                    }
                    Material material;
                    if (utils.isNumeric(args[1])) {
                        material = Material.getMaterial(Integer.parseInt(args[1]));
                    }
                    else {
                        material = Material.getMaterial(args[1].toUpperCase());
                    }

                   if (material == null) {
                       player.sendMessage(utils.noSuchBlock(args[1]));
                       return true;
                   }

                   // The amount is only parsed after isNumeric accepts it; otherwise the sender is
                   // told it is not an integer and no request is made.
                   if (utils.isNumeric(args[2])) {
                       ima.askPlayer(player, target, new ItemStack(material, Integer.parseInt(args[2])));
                       return true;
                   }
                   else {
                       player.sendMessage(utils.noSuchInteger(args[2]));
                       return true;
                   }
               }
               else {
                   player.sendMessage(utils.playerNotFound(args[0]));
                   return true;
               }
            }
        }

        else if (cmd.getName().equalsIgnoreCase("imaccept")) {
            // The accept, decline and current commands take no arguments; any extra argument skips
            // them and reaches the false return.
            if (args.length == 0) {
                ima.acceptRequest(player);
                return true;
            }
        }

        else if (cmd.getName().equalsIgnoreCase("imdecline")) {
            if (args.length == 0) {
                ima.declineRequest(player);
                return true;
            }
        }

        else if (cmd.getName().equalsIgnoreCase("imcurrent")) {
            if (args.length == 0) {
                ima.getCurrentRequest(player);
                return true;
            }
        }
        // Returning false makes Bukkit send the command's usage text from the plugin description.
        return false;
    }

}
