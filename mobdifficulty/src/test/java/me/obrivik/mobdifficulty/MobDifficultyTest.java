package me.obrivik.mobdifficulty;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import me.obrivik.mobdifficulty.entities.BaseEntity;
import me.obrivik.mobdifficulty.entities.CustomZombie;

import net.minecraft.server.v1_7_R1.Entity;
import net.minecraft.server.v1_7_R1.EntityArrow;
import net.minecraft.server.v1_7_R1.EntityBlaze;
import net.minecraft.server.v1_7_R1.EntityCaveSpider;
import net.minecraft.server.v1_7_R1.EntityCreeper;
import net.minecraft.server.v1_7_R1.EntityEnderman;
import net.minecraft.server.v1_7_R1.EntityGhast;
import net.minecraft.server.v1_7_R1.EntityLiving;
import net.minecraft.server.v1_7_R1.EntityMagmaCube;
import net.minecraft.server.v1_7_R1.EntityPigZombie;
import net.minecraft.server.v1_7_R1.EntitySilverfish;
import net.minecraft.server.v1_7_R1.EntitySkeleton;
import net.minecraft.server.v1_7_R1.EntitySlime;
import net.minecraft.server.v1_7_R1.EntitySpider;
import net.minecraft.server.v1_7_R1.EntityWitch;
import net.minecraft.server.v1_7_R1.EntityWolf;
import net.minecraft.server.v1_7_R1.EntityZombie;
import net.minecraft.server.v1_7_R1.GenericAttributes;
import net.minecraft.server.v1_7_R1.World;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.craftbukkit.v1_7_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_7_R1.entity.CraftPlayer;
import org.bukkit.event.Event;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.event.entity.EntityTargetLivingEntityEvent;
import org.bukkit.plugin.PluginManager;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Each test loads target/classes through its plugin.yml, as the server loads the jar; its data folder is target/MobDifficulty. */
class MobDifficultyTest {

    /**
     * A new Server per test means no listener from an earlier test's plugin is left in this
     * manager.
     */
    private final Server server = new Server();
    private final PluginManager pluginManager = server.getPluginManager();
    private final World world = new CraftWorld(server).getHandle();
    private final File configFile = new File("target/MobDifficulty/config.yml");

    @BeforeEach
    void removeConfig() throws Exception {
        // Deleting the file makes enable write its defaults afresh; keeping it would let one
        // test's saved values leak into the next.
        Files.deleteIfExists(configFile.toPath());
    }

    private Main enable() throws Exception {
        // The cast holds only while the main class named in plugin.yml is Main.
        Main plugin = (Main) pluginManager.loadPlugin(new File("target/classes"));
        pluginManager.enablePlugin(plugin);
        return plugin;
    }

    /**
     * Gives back the same event object, so a test reads the cancel flag or the damage that
     * listeners set on it.
     */
    private <T extends Event> T call(T event) {
        pluginManager.callEvent(event);
        return event;
    }

    private boolean targetCancelled(Entity mob, CraftPlayer player) {
        return call(new EntityTargetLivingEntityEvent(mob, player)).isCancelled();
    }

    private double damage(Entity damager, Entity entity) {
        // The base damage is 1.0, so a result of 1.0 means the plugin left the hit as it was.
        return call(new EntityDamageByEntityEvent(damager, entity, 1.0)).getDamage();
    }

    @Test
    void enableWritesBundledAndPerMobDefaultsAndKeepsValuesAlreadyThere() throws Exception {
        // The file is read only after a full enable and disable, so the values checked are the
        // ones the plugin wrote.
        pluginManager.disablePlugin(enable());
        FileConfiguration written = new FileConfiguration();
        written.load(configFile);
        assertTrue(written.getBoolean("mob-damage"));
        assertEquals(3.0, written.getDouble("damage.magmacube"));
        assertTrue(written.getBoolean("untargeted-ops"));
        // Pins the number of custom types at 13; adding one to BaseEntity means changing this
        // count and the class list in the spawn test.
        assertEquals(13, BaseEntity.values().length);
        for (BaseEntity type : BaseEntity.values()) {
            // The Bukkit type name, such as PIG_ZOMBIE, is the prefix of each per-mob key.
            String name = type.getEntityType().name();
            assertTrue(written.getBoolean(name + ".allow"), name);
            assertEquals(20.0, written.getDouble(name + ".health"), name);
            assertEquals(1.0, written.getDouble(name + ".speedmultiplier"), name);
            assertEquals(3.0, written.getDouble(name + ".damage"), name);
        }

        // Changes one per-mob value and one top-level value, then enables a second plugin instance
        // on the same file to check that neither is overwritten while the missing defaults are
        // still there.
        written.set("PIG_ZOMBIE.health", 40.0);
        written.set("untargeted-ops", false);
        written.save(configFile);
        enable();
        written.load(configFile);
        assertEquals(40.0, written.getDouble("PIG_ZOMBIE.health"));
        assertFalse(written.getBoolean("untargeted-ops"));
        assertTrue(written.getBoolean("mob-damage"));
    }

    @Test
    void customMobTakesItsConfigAndDisableUnregistersIt() throws Exception {
        // Only the file was deleted, and on a first run the folder may not exist yet.
        configFile.getParentFile().mkdirs();
        // Only health and speedmultiplier are given for ZOMBIE; the test expects everything else
        // to come from the defaults.
        Files.write(configFile.toPath(), "ZOMBIE:\n  health: 40.0\n  speedmultiplier: 2.0\n".getBytes(StandardCharsets.UTF_8));
        Main plugin = enable();
        CustomZombie zombie = new CustomZombie(world);
        assertEquals("ZOMBIE", zombie.getName());
        assertEquals(40.0, zombie.getAttributeInstance(GenericAttributes.a).getValue());
        assertEquals(40.0, zombie.getHealth());
        // The zombie's base speed of 0.7 times the multiplier 2.0 gives 1.4; the delta absorbs the
        // floating-point error.
        assertEquals(1.4, zombie.getAttributeInstance(GenericAttributes.d).getValue(), 1e-6);

        pluginManager.disablePlugin(plugin);
        // Once the class is no longer mapped in EntityTypes, getName gives back null instead of
        // ZOMBIE.
        assertNotEquals("ZOMBIE", zombie.getName());
    }

    @Test
    void exemptPlayersAreNotTargetedByThatMob() throws Exception {
        enable();
        // An exemption holds only for the mob type named in the permission, so mc.exempt.skeleton
        // does not stop a zombie.
        assertTrue(targetCancelled(new EntityZombie(world), new CraftPlayer(world, "exempt", false, "mc.exempt.zombie")));
        assertFalse(targetCancelled(new EntityZombie(world), new CraftPlayer(world, "other", false, "mc.exempt.skeleton")));
        CraftPlayer player = new CraftPlayer(world, "witchproof", false, "mc.exempt.witch");
        // The witch is not a BaseEntity type and this is a plain EntityTargetEvent, yet the test
        // expects mc.exempt.witch to cancel it.
        assertTrue(call(new EntityTargetEvent(new EntityWitch(world), player)).isCancelled());
    }

    @Test
    void opsAreUntargetedOnlyWhenConfigured() throws Exception {
        Main plugin = enable();
        CraftPlayer op = new CraftPlayer(world, "op", true);
        // untargeted-ops is left at the default that enable wrote, which the first test shows is
        // true.
        assertTrue(targetCancelled(new EntityZombie(world), op));
        plugin.getConfig().set("untargeted-ops", false);
        assertFalse(targetCancelled(new EntityZombie(world), op));
    }

    @Test
    void mobDamageToPlayersComesFromTheConfig() throws Exception {
        FileConfiguration config = enable().getConfig();
        // These damage keys are lower case with the underscore dropped, such as pigzombie for
        // PIG_ZOMBIE, unlike the per-mob sections.
        config.set("damage.zombie", 4.0);
        config.set("damage.pigzombie", 5.0);
        config.set("damage.cavespider", 6.0);
        config.set("damage.magmacube", 7.0);
        config.set("damage.skeleton", 8.0);
        CraftPlayer player = new CraftPlayer(world, "player", false);
        assertEquals(4.0, damage(new EntityZombie(world), player));
        assertEquals(5.0, damage(new EntityPigZombie(world), player));
        assertEquals(6.0, damage(new EntityCaveSpider(world), player));
        assertEquals(7.0, damage(new EntityMagmaCube(world), player));
        // For an arrow, the test expects the value of damage.skeleton, taken from the shooter.
        assertEquals(8.0, damage(new EntityArrow(world, new EntitySkeleton(world)), player));
        // The target here is a witch, not a player, so the base 1.0 stays.
        assertEquals(1.0, damage(new EntityZombie(world), new EntityWitch(world)));

        config.set("mob-damage", false);
        // With mob-damage off, the same zombie hit keeps its base damage instead of the 4.0 set
        // above.
        assertEquals(1.0, damage(new EntityZombie(world), player));
    }

    @Test
    void naturalSpawnOfEachCustomTypeIsReplacedByItsCustomMobOneBlockHigher() throws Exception {
        FileConfiguration config = enable().getConfig();
        for (Class<?> vanilla : Arrays.asList(EntityBlaze.class, EntityCaveSpider.class, EntityCreeper.class, EntityEnderman.class,
                EntityGhast.class, EntityMagmaCube.class, EntityPigZombie.class, EntitySilverfish.class, EntitySkeleton.class,
                EntitySlime.class, EntitySpider.class, EntityWolf.class, EntityZombie.class)) {
            // A fresh world for each type means the spawned mob, or its replacement, is the only
            // entity in it.
            World world = new CraftWorld(server).getHandle();
            EntityLiving mob = (EntityLiving) vanilla.getConstructor(World.class).newInstance(world);
            // Gives the key prefix for each type, for example CAVE_SPIDER for EntityCaveSpider.
            String type = mob.getType().name();
            config.set(type + ".health", 30.0);
            config.set(type + ".speedmultiplier", 2.0);
            config.set(type + ".damage", 5.0);
            mob.setPositionRotation(1, 64, 2, 0, 0);
            world.addEntity(mob, SpawnReason.NATURAL);

            assertEquals(1, world.getEntities().size(), type);
            EntityLiving custom = (EntityLiving) world.getEntities().get(0);
            // For example, EntityCaveSpider drops Entity and gains Custom, giving
            // CustomCaveSpider.
            assertEquals("Custom" + vanilla.getSimpleName().substring("Entity".length()), custom.getClass().getSimpleName());
            // The mob was placed at y 64, so 65 shows it was moved up one block.
            assertEquals(65.0, custom.getLocation().getY(), type);
            assertEquals(30.0, custom.getAttributeInstance(GenericAttributes.a).getValue(), type);
            assertEquals(30.0, custom.getHealth(), type);
            // EntityPigZombie extends EntityZombie, so pig zombies also expect 0.7 × 2.0 = 1.4,
            // and every other type expects 2.0.
            double baseSpeed = mob instanceof EntityZombie ? 0.7 : 1.0;
            assertEquals(2 * baseSpeed, custom.getAttributeInstance(GenericAttributes.d).getValue(), 1e-6, type);
            if (!(mob instanceof EntityWolf || mob instanceof EntityGhast || mob instanceof EntitySlime)) {
                assertEquals(5.0, custom.getAttributeInstance(GenericAttributes.e).getValue(), type);
            }
        }
    }

    @Test
    void disallowedTypesDoNotSpawnAndUnconfiguredTypesDo() throws Exception {
        // addEntity returns before adding when the spawn event is cancelled, so the world stays
        // empty.
        enable().getConfig().set("ZOMBIE.allow", false);
        world.addEntity(new EntityZombie(world), SpawnReason.NATURAL);
        assertTrue(world.getEntities().isEmpty());
        EntityWitch witch = new EntityWitch(world);
        // The witch has no config section, so it is kept as the very same object rather than
        // replaced.
        world.addEntity(witch, SpawnReason.NATURAL);
        assertEquals(Collections.singletonList(witch), world.getEntities());
    }
}
