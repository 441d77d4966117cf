// Stand-in for the Minecraft server 1.7.2 internals (not the real ones): an entity's value of one attribute.
package net.minecraft.server.v1_7_R1;

public class AttributeInstance {
    private double value;

    AttributeInstance(double value) {
        this.value = value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public double getValue() {
        return value;
    }
}
