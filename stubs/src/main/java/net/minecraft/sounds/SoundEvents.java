// Stand-in for Minecraft's SoundEvents: each sound is its id.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final ResourceLocation f_11699_ = new ResourceLocation("block.bell.use");
    public static final ResourceLocation f_11852_ = new ResourceLocation("entity.enderman.teleport");
}
