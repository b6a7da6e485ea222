// Stand-in for the server's API: the item types that the plug-in names.
package org.bukkit;

public enum Material {
    OAK_LOG, BIRCH_LOG, SPRUCE_LOG, JUNGLE_LOG, DARK_OAK_LOG, ACACIA_LOG,
    OAK_PLANKS, BIRCH_PLANKS, SPRUCE_PLANKS, JUNGLE_PLANKS, DARK_OAK_PLANKS, ACACIA_PLANKS
}
