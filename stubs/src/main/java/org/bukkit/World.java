// Stand-in for the Bukkit API 1.7.2 (not the real one): a world, as plugins see it.
package org.bukkit;

public interface World {
}
