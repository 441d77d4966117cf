// Stand-in for the Bukkit API 1.7.2 (not the real one): an arrow or fireball.
package org.bukkit.entity;

public interface Projectile extends Entity {
    LivingEntity getShooter();
}
