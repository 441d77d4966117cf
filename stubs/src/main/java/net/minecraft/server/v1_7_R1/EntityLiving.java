// Stand-in for the Minecraft server 1.7.2 internals (not the real ones): an entity with attributes and health.
package net.minecraft.server.v1_7_R1;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.LivingEntity;

public abstract class EntityLiving extends Entity implements LivingEntity {
    private final Map<IAttribute, AttributeInstance> attributes = new HashMap<>();
    private float health;

    public EntityLiving(World world) {
        super(world);
        health = (float) getAttributeInstance(GenericAttributes.a).getValue();
    }

    /** Null for an attribute the entity does not register: wolves, ghasts and slimes have no attack damage. */
    public AttributeInstance getAttributeInstance(IAttribute attribute) {
        if (attribute == GenericAttributes.e && (this instanceof EntityWolf || this instanceof EntityGhast || this instanceof EntitySlime)) {
            return null;
        }
        AttributeInstance instance = attributes.get(attribute);
        if (instance == null) {
            instance = new AttributeInstance(attribute.defaultValue);
            attributes.put(attribute, instance);
        }
        return instance;
    }

    /** Kept between 0 and the max health attribute. */
    public void setHealth(float health) {
        this.health = Math.max(0F, Math.min(health, (float) getAttributeInstance(GenericAttributes.a).getValue()));
    }

    public float getHealth() {
        return health;
    }
}
