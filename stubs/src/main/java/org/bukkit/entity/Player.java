// Stand-in for the Bukkit API 1.7.2 (not the real one): a player.
package org.bukkit.entity;

public interface Player extends LivingEntity {
    boolean hasPermission(String name);

    boolean isOp();
}
