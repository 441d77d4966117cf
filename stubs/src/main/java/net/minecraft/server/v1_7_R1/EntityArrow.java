// Stand-in for the Minecraft server 1.7.2 internals (not the real ones): an arrow shot by a living entity.
package net.minecraft.server.v1_7_R1;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Projectile;

public class EntityArrow extends Entity implements Projectile {
    private final EntityLiving shooter;

    public EntityArrow(World world, EntityLiving shooter) {
        super(world);
        this.shooter = shooter;
    }

    public LivingEntity getShooter() {
        return shooter;
    }

    public EntityType getType() {
        return EntityType.ARROW;
    }
}
