/*
 * Creates a zombie pigman with configured health and damage, and a speed equal to 0.7 times the
 * configured multiplier. The spawn method places it one block above a Bukkit location in that
 * world.
 */
package me.obrivik.mobdifficulty.entities;

import me.obrivik.mobdifficulty.Main;

import net.minecraft.server.v1_7_R1.EntityPigZombie;
import net.minecraft.server.v1_7_R1.GenericAttributes;
import net.minecraft.server.v1_7_R1.World;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_7_R1.CraftWorld;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class CustomPigZombie extends EntityPigZombie {

    private double health = Main.getMain().getConfig()
            .getDouble(getName() + ".health");
    private double speed = Main.getMain().getConfig()
            .getDouble(getName() + ".speedmultiplier");
    private double damage = Main.getMain().getConfig()
            .getDouble(getName() + ".damage");

    /**
     * The config fields are filled between super(world) and this body, so they are ready before
     * any setValue call.
     */
    public CustomPigZombie(World world) {
        super(world);
        this.getAttributeInstance(GenericAttributes.a).setValue(this.health);
        // The base is the float 0.7F, widened to double. For example, a
        // speedmultiplier of 2 gives about 1.4.
        this.getAttributeInstance(GenericAttributes.d).setValue(0.7F * this.speed);
        this.getAttributeInstance(GenericAttributes.e).setValue(this.damage);
        // Setting health comes after the attributes. The double is narrowed to float, so 20.0
        // becomes 20.0F.
        this.setHealth((float) this.health);
    }

    @SuppressWarnings("deprecation")
    public void spawn(Location location) {
        World nmsWorld = ((CraftWorld) location.getWorld()).getHandle();

        // Y is raised by one, so a location at 40.0 spawns the entity at 41.0.
        this.setPositionRotation(location.getX(), location.getY() + 1, location.getZ(), location.getYaw(), location.getPitch());
        nmsWorld.addEntity(this, CreatureSpawnEvent.SpawnReason.CUSTOM);
    }
}
