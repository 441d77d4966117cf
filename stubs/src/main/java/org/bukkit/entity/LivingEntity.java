// Stand-in for the Bukkit API 1.7.2 (not the real one): an entity with health.
package org.bukkit.entity;

public interface LivingEntity extends Entity {
}
