/*
 * Creates the class that plugin.yml names by reflection, then calls init and then onEnable. It
 * interprets each line: join, give and inv work on the player map, and anything else runs the
 * sender's named command with the remaining words as arguments.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for the Minecraft server: loads the plug-in that plugin.yml names and runs typed
 * lines: join NAME, give NAME MATERIAL AMOUNT, inv NAME, NAME COMMAND [ARGS...] and
 * console COMMAND [ARGS...]. Every message is printed as "NAME: message".
 */
public class Server {

    private final PrintStream out;
    private final Map<String, Player> players = new HashMap<String, Player>();
    private final JavaPlugin plugin;
    private final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            print("console: " + message);
        }
    };

    public Server(PrintStream out) throws Exception {
        this.out = out;
        PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.init(description);
        plugin.onEnable();
        print("Enabled " + description.getName() + " " + description.getVersion());
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new PrintStream(System.out, true, "UTF-8"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            server.run(line);
        }
    }

    /** The online player of that name, or null. */
    public Player getPlayer(String name) {
        // Only an exact name, ignoring case; Bukkit's getPlayer also falls back to a name prefix.
        return players.get(name.toLowerCase());
    }

    public void print(String line) {
        out.println(line);
    }

    public void run(String line) {
        String[] words = line.trim().split("\\s+");
        Player player = words.length > 1 ? getPlayer(words[1]) : null;
        if (words.length == 2 && words[0].equals("join")) {
            players.put(words[1].toLowerCase(), new Player(words[1], this));
            print(words[1] + " joined");
        } else if (words.length == 4 && words[0].equals("give") && player != null
                && Material.getMaterial(words[2].toUpperCase()) != null && words[3].matches("\\d+")) {
            player.getInventory().addItem(new ItemStack(Material.getMaterial(words[2].toUpperCase()),
                    Integer.parseInt(words[3])));
            print(player.getName() + " holds " + player.getInventory());
        } else if (words.length == 2 && words[0].equals("inv") && player != null) {
            print(player.getName() + " holds " + player.getInventory());
        } else {
            CommandSender sender = words[0].equals("console") ? console : getPlayer(words[0]);
            PluginCommand command = words.length > 1 ? plugin.getCommand(words[1]) : null;
            if (sender == null || command == null) {
                print("Unknown command");
                return;
            }
            command.execute(sender, words[1], Arrays.copyOfRange(words, 2, words.length));
        }
    }
}
