// Stand-in for Minecraft's EntityTracker.
package net.minecraft.world.entity.ai.behavior;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;

public record EntityTracker(Entity entity) implements PositionTracker {
    public Entity m_147481_() { return entity; }

    @Override
    public BlockPos m_6675_() { return entity.m_20183_(); }
}
