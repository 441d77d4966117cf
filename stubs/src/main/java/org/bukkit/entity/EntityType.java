// Stand-in for the Bukkit API 1.7.2 (not the real one): the kinds of entity.
package org.bukkit.entity;

public enum EntityType {
    ARROW, BLAZE, CAVE_SPIDER, CREEPER, ENDERMAN, GHAST, MAGMA_CUBE, PIG_ZOMBIE, PLAYER, SILVERFISH, SKELETON, SLIME, SPIDER,
    WITCH, WOLF, ZOMBIE
}
