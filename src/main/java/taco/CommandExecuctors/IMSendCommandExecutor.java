/*
 * Handles /ims, which sends items to another online player through ItemMailSender. With one
 * argument it sends the stack in the sender's hand, with two it sends one of a named or numbered
 * material, and with three it sends the given amount. Each form first rejects non-player senders,
 * unknown or offline targets and sending to oneself. Any other argument count returns false.
 */
package taco.CommandExecuctors;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import taco.im.ItemMail;
import taco.im.ItemMailSender;
import taco.im.ItemMailUtils;

/**
 * ims command
 */

public class IMSendCommandExecutor implements CommandExecutor {

    ItemMail plugin;
    ItemMailSender ims = new ItemMailSender();
    ItemMailUtils utils = new ItemMailUtils();
    /**
     * The error colour and tag are only used for the empty-hand message; the other errors come
     * preformatted from ItemMailUtils.
     */
    private ChatColor errorColor = ChatColor.DARK_RED;
    private String imTag = "[ItemMail] ";

    public IMSendCommandExecutor(ItemMail instance) {
        plugin = instance;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {

        Player player = null;
        if (sender instanceof Player) {
            player = (Player) sender;
        }
        if (player == null) {
            sender.sendMessage(utils.canOnlyBeDoneByPlayer());
            return true;
        }

        // The one-argument form sends whatever the sender is holding, with no material or amount
        // given.
        if (args.length == 1) {
            Player target = player.getServer().getPlayer(args[0]);
            if (target == null) {
                player.sendMessage(utils.playerNotFound(args[0]));
                return true;
            }
            if (player == target) {

                player.sendMessage(utils.cantSendToSelf());
                return true;
            }

            // An empty hand reports an amount of 0, so this stops an empty send; the stack object
            // returned for the hand is passed on below as it is, not a newly built stack.
            if (player.getItemInHand().getAmount() == 0) {
                player.sendMessage(errorColor + imTag + "You are not holding anything. Are you seeing things?");
                return true;
            }

            ims.sendItem(player, target, player.getItemInHand());
            return true;


        }

        else if (args.length == 2) {
            Player target = player.getServer().getPlayer(args[0]);
            if (target == null) {
                player.sendMessage(utils.playerNotFound(args[0]));
                return true;
            }
            if (player == target) {

                player.sendMessage(utils.cantSendToSelf());
                return true;
            }
            Material material;
            // The same lookup as /ima: digits are read as a legacy item id and anything else as an
            // upper-cased enum name, with null meaning there is no match.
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
            // Without an amount argument exactly one item is sent.
            ims.sendItem(player, target, new ItemStack(material, 1));
            return true;
        }

        else if (args.length == 3) {
            Player target = player.getServer().getPlayer(args[0]);
            if (target == null) {
                player.sendMessage(utils.playerNotFound(args[0]));
                return true;
            }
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

            // "/ims <player> stone 16" sends ItemStack(STONE, 16); a non-numeric amount gets an
            // error message and nothing is sent.
            if (utils.isNumeric(args[2])) {
                ims.sendItem(player, target, new ItemStack(material, Integer.parseInt(args[2])));
                return true;
            }

            else {
                player.sendMessage(utils.noSuchInteger(args[2]));
                return true;
            }
        }
        // Zero or more than three arguments reach this line, and false makes Bukkit print the
        // command's usage text.
        return false;
    }

}
