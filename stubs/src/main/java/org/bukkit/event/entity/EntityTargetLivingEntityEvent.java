// Stand-in for the Bukkit API 1.7.2 (not the real one): a mob targets a living entity.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;

public class EntityTargetLivingEntityEvent extends EntityTargetEvent {
    /**
     * Bukkit's constructor also takes a target reason; this stub has none.
     */
    public EntityTargetLivingEntityEvent(Entity entity, LivingEntity target) {
        super(entity, target);
    }

    public LivingEntity getTarget() {
        return (LivingEntity) super.getTarget();
    }
}
