// Stand-in for the Minecraft server 1.7.2 internals (not the real ones): a vanilla mob, its own Bukkit view.
package net.minecraft.server.v1_7_R1;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.MagmaCube;

public class EntityMagmaCube extends EntitySlime implements MagmaCube {
    public EntityMagmaCube(World world) {
        super(world);
    }

    public EntityType getType() {
        return EntityType.MAGMA_CUBE;
    }
}
