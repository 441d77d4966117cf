package me.obrivik.mobdifficulty.entities;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import net.minecraft.server.v1_7_R1.EntityTypes;

import org.bukkit.entity.EntityType;

/**
 * The custom mob types: each Bukkit type with its vanilla entity id and the class that replaces it.
 */
public enum BaseEntity {

    /**
     * Each Bukkit type appears once, and onMobSpawn relies on that to spawn a single replacement.
     * Its name is the registered name, so CustomPigZombie reads keys like PIG_ZOMBIE.health.
     */
    BLAZE(EntityType.BLAZE, 61, CustomBlaze.class),
    CAVE_SPIDER(EntityType.CAVE_SPIDER, 59, CustomCaveSpider.class),
    CREEPER(EntityType.CREEPER, 50, CustomCreeper.class),
    ENDERMAN(EntityType.ENDERMAN, 58, CustomEnderman.class),
    GHAST(EntityType.GHAST, 56, CustomGhast.class),
    MAGMA_CUBE(EntityType.MAGMA_CUBE, 62, CustomMagmaCube.class),
    PIG_ZOMBIE(EntityType.PIG_ZOMBIE, 57, CustomPigZombie.class),
    SILVERFISH(EntityType.SILVERFISH, 60, CustomSilverfish.class),
    SKELETON(EntityType.SKELETON, 51, CustomSkeleton.class),
    SLIME(EntityType.SLIME, 55, CustomSlime.class),
    SPIDER(EntityType.SPIDER, 52, CustomSpider.class),
    WOLF(EntityType.WOLF, 95, CustomWolf.class),
    ZOMBIE(EntityType.ZOMBIE, 54, CustomZombie.class);

    private final EntityType entityType;
    private final int id;
    private final Class<?> customClass;

    BaseEntity(EntityType entityType, int id, Class<?> customClass) {
        this.entityType = entityType;
        this.id = id;
        this.customClass = customClass;
    }

    /** The prefix of this mob's config keys, such as "PIG_ZOMBIE": the Bukkit type's name. */
    public String getName() {
        return entityType.name();
    }

    public EntityType getEntityType() {
        return entityType;
    }

    /** Registers each custom class with the server's EntityTypes under its name and vanilla id. */
    public static void register() {
        try {
            // Looked up by name and its exact parameter list of Class, String and int. A mismatch
            // throws NoSuchMethodException, which is rethrown below as IllegalStateException.
            Method addMapping = EntityTypes.class.getDeclaredMethod("a", Class.class, String.class, int.class);
            addMapping.setAccessible(true);
            for (BaseEntity entity : values()) {
                // The method is static, so the receiver is null. The name given here is what
                // getName() then returns on the custom mobs, such as "ZOMBIE".
                addMapping.invoke(null, entity.customClass, entity.getName(), entity.id);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Takes the custom classes out of every map of the server's EntityTypes again. */
    public static void unregister() {
        try {
            // Every Map field is searched, since a custom class may be held as a key or as a
            // value.
            for (Field field : EntityTypes.class.getDeclaredFields()) {
                if (Map.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    Map<?, ?> map = (Map<?, ?>) field.get(null);
                    for (BaseEntity entity : values()) {
                        map.remove(entity.customClass);
                        // Collection.remove on the values view drops one entry whose value is the
                        // class.
                        map.values().remove(entity.customClass);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
