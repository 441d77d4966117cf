/*
 * Creates a creeper whose health, speed and damage come from configuration keys prefixed by the
 * entity's getName(). The spawn method places it one block above a Bukkit location and adds it to
 * that world.
 */
package me.obrivik.mobdifficulty.entities;

import me.obrivik.mobdifficulty.Main;

import net.minecraft.server.v1_7_R1.EntityCreeper;
import net.minecraft.server.v1_7_R1.GenericAttributes;
import net.minecraft.server.v1_7_R1.World;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_7_R1.CraftWorld;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class CustomCreeper extends EntityCreeper {

    /**
     * Read through this.getName() after super(world) has run. If the key is missing and the
     * configuration sets no default, the value reads as 0.0.
     */
    private double health = Main.getMain().getConfig()
            .getDouble(this.getName() + ".health");
    private double speed = Main.getMain().getConfig()
            .getDouble(this.getName() + ".speedmultiplier");
    private double damage = Main.getMain().getConfig()
            .getDouble(this.getName() + ".damage");

    public CustomCreeper(World world) {
        super(world);
        this.getAttributeInstance(GenericAttributes.a).setValue(this.health);
        this.getAttributeInstance(GenericAttributes.d).setValue(1.0D * this.speed);
        this.getAttributeInstance(GenericAttributes.e).setValue(this.damage);
        // The double health is narrowed to float, so 30.0 becomes 30.0F. It is applied only after
        // the three attribute values are set.
        this.setHealth((float) this.health);
    }

    @SuppressWarnings("deprecation")
    public void spawn(Location location) {
        World nmsWorld = ((CraftWorld) location.getWorld()).getHandle();

        this.setPositionRotation(location.getX(), location.getY() + 1, location.getZ(), location.getYaw(), location.getPitch());
        nmsWorld.addEntity(this, CreatureSpawnEvent.SpawnReason.CUSTOM);
    }
}
