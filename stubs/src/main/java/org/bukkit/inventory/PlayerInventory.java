package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

/**
 * Stand-in for a player's inventory: one stack a material, no size limit; the first is in hand.
 */
public class PlayerInventory {

    private final List<ItemStack> stacks = new ArrayList<ItemStack>();

    /** The held stack itself, or an AIR stack of amount 0 when the hand is empty. */
    public ItemStack getItemInHand() {
        return stacks.isEmpty() ? new ItemStack(Material.AIR, 0) : stacks.get(0);
    }

    public boolean contains(Material type, int amount) {
        ItemStack stack = find(type);
        return stack != null && stack.amount >= amount;
    }

    public void addItem(ItemStack items) {
        ItemStack stack = find(items.getType());
        if (stack == null) {
            stacks.add(new ItemStack(items.getType(), items.amount));
        } else {
            stack.amount += items.amount;
        }
    }

    public void removeItem(ItemStack items) {
        ItemStack stack = find(items.getType());
        if (stack != null) {
            stack.amount -= Math.min(items.amount, stack.amount);
            if (stack.amount == 0) {
                stacks.remove(stack);
            }
        }
    }

    private ItemStack find(Material type) {
        for (ItemStack stack : stacks) {
            if (stack.getType() == type) {
                return stack;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return stacks.toString();
    }
}
