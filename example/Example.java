// Example: does the server's part with the stand-in server in stubs/. Run with the stand-in jar on the class path
// and the plugin jar as argument; the plugin's data folder is <folder of the jar>/MobDifficulty.
import java.io.File;

import net.minecraft.server.v1_7_R1.Entity;
import net.minecraft.server.v1_7_R1.EntityArrow;
import net.minecraft.server.v1_7_R1.EntityCaveSpider;
import net.minecraft.server.v1_7_R1.EntityLiving;
import net.minecraft.server.v1_7_R1.EntitySkeleton;
import net.minecraft.server.v1_7_R1.EntityZombie;
import net.minecraft.server.v1_7_R1.GenericAttributes;
import net.minecraft.server.v1_7_R1.World;

import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_7_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_7_R1.entity.CraftPlayer;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityTargetLivingEntityEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

public class Example {
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        PluginManager pluginManager = server.getPluginManager();
        Plugin plugin = pluginManager.loadPlugin(new File(args[0]));
        // Enabled before any mob spawns or event fires, as in the tests.
        pluginManager.enablePlugin(plugin);
        World world = new CraftWorld(server).getHandle();

        Entity[] natural = { new EntityZombie(world), new EntityCaveSpider(world) };
        for (int i = 0; i < natural.length; i++) {
            // Puts the zombie at x 0 and the cave spider at x 10, both at y 64; the tests expect a
            // replaced mob one block higher, at y 65.
            natural[i].setPositionRotation(10 * i, 64, 0, 0, 0);
            world.addEntity(natural[i], SpawnReason.NATURAL);
        }
        // Shows what the world kept after the spawn events: a cancelled spawn leaves nothing, and
        // a replaced mob shows its Custom class.
        for (Entity entity : world.getEntities()) {
            EntityLiving mob = (EntityLiving) entity;
            System.out.printf("in the world: %s at (%.1f, %.1f, %.1f), health %.1f of %.1f, speed %.2f, attack damage %.1f%n",
                    mob.getClass().getSimpleName(), mob.locX, mob.locY, mob.locZ, mob.getHealth(),
                    mob.getAttributeInstance(GenericAttributes.a).getValue(), mob.getAttributeInstance(GenericAttributes.d).getValue(),
                    mob.getAttributeInstance(GenericAttributes.e).getValue());
        }

        CraftPlayer player = new CraftPlayer(world, "Steve", false);
        // The op comes first; with untargeted-ops at its default, the tests expect that event to
        // be cancelled and the plain player's not.
        for (CraftPlayer target : new CraftPlayer[] { new CraftPlayer(world, "Admin", true), player }) {
            EntityTargetLivingEntityEvent event = new EntityTargetLivingEntityEvent(new EntityZombie(world), target);
            pluginManager.callEvent(event);
            System.out.println("zombie targets " + target.getName() + (target.isOp() ? " (op)" : "") + ": cancelled " + event.isCancelled());
        }

        // The base damage is 1.0 and the arrow's shooter is a skeleton, so the printed damage
        // shows what the plugin set for it.
        EntityDamageByEntityEvent hit = new EntityDamageByEntityEvent(new EntityArrow(world, new EntitySkeleton(world)), player, 1.0);
        pluginManager.callEvent(hit);
        System.out.println("a skeleton's arrow hits " + player.getName() + ": damage " + hit.getDamage());

        // After this, the tests expect the custom mob classes to be unregistered by name.
        pluginManager.disablePlugin(plugin);
    }
}
