// Stand-in for the Minecraft server 1.7.2 internals (not the real ones): the attributes of living entities.
package net.minecraft.server.v1_7_R1;

public class GenericAttributes {
    /** Max health. */
    public static final IAttribute a = new IAttribute(20.0D);
    /** Movement speed. */
    public static final IAttribute d = new IAttribute(0.7D);
    /** Attack damage. */
    public static final IAttribute e = new IAttribute(2.0D);
}
