// Stand-in for the Bukkit API 1.7.2 (not the real one): a mob.
package org.bukkit.entity;

public interface CaveSpider extends Spider {
}
