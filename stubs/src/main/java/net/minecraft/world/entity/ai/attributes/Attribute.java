// Stand-in for Minecraft's Attribute: its base value.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    final double baseValue;

    public Attribute(double baseValue) { this.baseValue = baseValue; }
}
