// Stand-in for CraftBukkit 1.7.2 (not the real one): a player with a name, op or not, and the permissions granted to it.
package org.bukkit.craftbukkit.v1_7_R1.entity;

import java.util.Arrays;
import java.util.List;

import net.minecraft.server.v1_7_R1.EntityLiving;
import net.minecraft.server.v1_7_R1.World;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class CraftPlayer extends EntityLiving implements Player {
    private final String name;
    private final boolean op;
    private final List<String> permissions;

    public CraftPlayer(World world, String name, boolean op, String... permissions) {
        super(world);
        this.name = name;
        this.op = op;
        this.permissions = Arrays.asList(permissions);
    }

    public String getName() {
        return name;
    }

    public boolean isOp() {
        return op;
    }

    /**
     * Op is ignored here, unlike Bukkit, where ops get op-default permissions.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public EntityType getType() {
        return EntityType.PLAYER;
    }
}
