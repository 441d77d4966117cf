// Stand-in for the Minecraft server 1.7.2 internals (not the real ones): an entity with a position in a world.
package net.minecraft.server.v1_7_R1;

import org.bukkit.Location;

public abstract class Entity implements org.bukkit.entity.Entity {
    public World world;
    public double locX, locY, locZ;
    public float yaw, pitch;

    public Entity(World world) {
        this.world = world;
    }

    /** The name this entity's class is registered under in EntityTypes, or null. */
    public String getName() {
        return EntityTypes.nameOf(getClass());
    }

    public void setPositionRotation(double x, double y, double z, float yaw, float pitch) {
        locX = x;
        locY = y;
        locZ = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public Location getLocation() {
        return new Location(world.getWorld(), locX, locY, locZ, yaw, pitch);
    }
}
