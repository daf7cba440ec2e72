// Stand-in for Minecraft's Attributes, with a mob's base values.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute f_22276_ = new Attribute(20.0);
    public static final Attribute f_22277_ = new Attribute(16.0);
    public static final Attribute f_22279_ = new Attribute(0.3);
}
