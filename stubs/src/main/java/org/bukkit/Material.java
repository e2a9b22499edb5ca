package org.bukkit;

/**
 * Stand-in for Bukkit's materials: a few, with their numeric ids from before Minecraft 1.13.
 */
public enum Material {
    AIR(0), STONE(1), GRASS(2), DIRT(3), COBBLESTONE(4), WOOD(5), SAND(12), GRAVEL(13), LOG(17),
    GLASS(20), DIAMOND(264), IRON_INGOT(265);

    private final int id;

    Material(int id) {
        this.id = id;
    }

    /** The material with this id, or null. */
    public static Material getMaterial(int id) {
        for (Material material : values()) {
            if (material.id == id) {
                return material;
            }
        }
        return null;
    }

    /** The material with this name, or null. */
    public static Material getMaterial(String name) {
        for (Material material : values()) {
            if (material.name().equals(name)) {
                return material;
            }
        }
        return null;
    }
}
