package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * Stand-in for Bukkit's plug-in base class: its description and the commands it declares.
 */
public abstract class JavaPlugin {

    private PluginDescriptionFile description;
    private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();

    /** Called by the server before onEnable. */
    public final void init(PluginDescriptionFile description) {
        this.description = description;
        for (Map.Entry<String, Map<String, Object>> command : description.getCommands().entrySet()) {
            String usage = (String) command.getValue().get("usage");
            commands.put(command.getKey(), new PluginCommand(command.getKey(), usage));
        }
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    /** The command of that name from plugin.yml, or null. */
    public PluginCommand getCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    public void onEnable() {
    }
}
