// Stand-in for the Minecraft server 1.7.2 internals (not the real ones): a world that holds entities.
package net.minecraft.server.v1_7_R1;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_7_R1.CraftWorld;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;

public class World {
    private final CraftWorld world;
    private final Server server;
    private final List<Entity> entities = new ArrayList<>();

    public World(CraftWorld world, Server server) {
        this.world = world;
        this.server = server;
    }

    public CraftWorld getWorld() {
        return world;
    }

    /** A living entity is kept only when the CreatureSpawnEvent fired for it is not cancelled. */
    public boolean addEntity(Entity entity, SpawnReason reason) {
        if (entity instanceof EntityLiving) {
            CreatureSpawnEvent event = new CreatureSpawnEvent((LivingEntity) entity, reason);
            server.getPluginManager().callEvent(event);
            if (event.isCancelled()) {
                return false;
            }
        }
        return entities.add(entity);
    }

    public List<Entity> getEntities() {
        return entities;
    }
}
