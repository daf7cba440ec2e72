// Stand-in for Minecraft's DamageTypeTags: each tag is its id.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public class DamageTypeTags {
    public static final ResourceLocation f_268549_ = new ResourceLocation("is_fall");
}
