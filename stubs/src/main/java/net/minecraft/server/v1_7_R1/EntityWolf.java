// Stand-in for the Minecraft server 1.7.2 internals (not the real ones): a vanilla mob, its own Bukkit view.
package net.minecraft.server.v1_7_R1;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Wolf;

public class EntityWolf extends EntityLiving implements Wolf {
    public EntityWolf(World world) {
        super(world);
    }

    public EntityType getType() {
        return EntityType.WOLF;
    }
}
