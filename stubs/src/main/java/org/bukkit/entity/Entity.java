// Stand-in for the Bukkit API 1.7.2 (not the real one): an entity in a world.
package org.bukkit.entity;

import org.bukkit.Location;

public interface Entity {
    EntityType getType();

    Location getLocation();
}
