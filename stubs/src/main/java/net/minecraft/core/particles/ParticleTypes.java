// Stand-in for Minecraft's ParticleTypes: each particle is its id.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
    public static final ResourceLocation f_123760_ = new ResourceLocation("portal");
}
