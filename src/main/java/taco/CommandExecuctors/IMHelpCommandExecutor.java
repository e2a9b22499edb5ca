/*
 * Answers /im. With no arguments it prints the plugin version and the author list taken from the
 * plugin description. With "help" or "?" it lists the mail commands. Any other argument shape
 * returns false, so Bukkit shows the usage text instead.
 */
package taco.CommandExecuctors;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;

import taco.im.ItemMail;

public class IMHelpCommandExecutor implements CommandExecutor {

    ItemMail plugin;
    private ChatColor titleColor = ChatColor.GOLD;
    private ChatColor cmdColor = ChatColor.AQUA;

    public IMHelpCommandExecutor(ItemMail instance) {
        plugin = instance;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {

        // The description is read on every call, although only the no-argument branch uses it.
        PluginDescriptionFile pdfFile = plugin.getDescription();
        if (cmd.getName().equalsIgnoreCase("im")) {
            if (args.length == 0) {
                // The author list's toString gives text like "[a, b]"; the substring drops the
                // first and last characters to print "a, b", and an empty list turns "[]" into "".
                sender.sendMessage(ChatColor.BLUE + "[ItemMail] " + "ItemMail version " + pdfFile.getVersion() + " by "
                        + ChatColor.YELLOW + pdfFile.getAuthors().toString().substring(1, (pdfFile.getAuthors().toString().length()-1)));
                return true;
            }

            else if (args.length == 1) {
                if (args[0].equalsIgnoreCase("help") || args[0].equalsIgnoreCase("?")) {
                    displayHelp(sender);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only sends text, so it works for console senders as well as players, unlike the send and ask
     * executors.
     */
    private void displayHelp(CommandSender sender) {
        sender.sendMessage(titleColor + "===================[ItemMail Commands]==================");
        sender.sendMessage(cmdColor + "/ims <player> [name | id] [amount] - send items");
        sender.sendMessage(cmdColor + "/ima <player> <name | id> [amount] - ask for items");
        sender.sendMessage(cmdColor + "/imaccept - accept a request");
        sender.sendMessage(cmdColor + "/imcurrent - view your current request");
        sender.sendMessage(cmdColor + "/imdecline - decline a request");
        sender.sendMessage(titleColor + "=====================================================");
    }

}
