// Stand-in for the Minecraft server 1.7.2 internals (not the real ones): an attribute and its default value.
package net.minecraft.server.v1_7_R1;

public class IAttribute {
    final double defaultValue;

    IAttribute(double defaultValue) {
        this.defaultValue = defaultValue;
    }
}
