// Stand-in for the Minecraft server 1.7.2 internals (not the real ones): the registry of entity classes by name and id.
package net.minecraft.server.v1_7_R1;

import java.util.HashMap;
import java.util.Map;

public class EntityTypes {
    private static final Map<String, Class<?>> classesByName = new HashMap<>();
    private static final Map<Class<?>, String> namesByClass = new HashMap<>();
    private static final Map<Integer, Class<?>> classesById = new HashMap<>();

    private static void a(Class<?> entityClass, String name, int id) {
        classesByName.put(name, entityClass);
        namesByClass.put(entityClass, name);
        classesById.put(id, entityClass);
    }

    static String nameOf(Class<?> entityClass) {
        return namesByClass.get(entityClass);
    }
}
