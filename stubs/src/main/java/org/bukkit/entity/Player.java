/*
 * A plain class here, unlike Bukkit's Player interface; messages are printed to the server output
 * after the name.
 */
package org.bukkit.entity;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Stand-in for an online player: a name, an inventory, and messages printed by the server.
 */
public class Player implements CommandSender {

    private final String name;
    private final Server server;
    private final PlayerInventory inventory = new PlayerInventory();

    public Player(String name, Server server) {
        this.name = name;
        this.server = server;
    }

    public String getName() {
        return name;
    }

    public Server getServer() {
        return server;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public ItemStack getItemInHand() {
        return inventory.getItemInHand();
    }

    @Override
    public void sendMessage(String message) {
        server.print(name + ": " + message);
    }
}
