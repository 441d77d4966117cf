// Stand-in for CraftBukkit 1.7.2 (not the real one): the Bukkit view of a server world.
package org.bukkit.craftbukkit.v1_7_R1;

import org.bukkit.Server;
import org.bukkit.World;

public class CraftWorld implements World {
    private final net.minecraft.server.v1_7_R1.World handle;

    public CraftWorld(Server server) {
        handle = new net.minecraft.server.v1_7_R1.World(this, server);
    }

    public net.minecraft.server.v1_7_R1.World getHandle() {
        return handle;
    }
}
