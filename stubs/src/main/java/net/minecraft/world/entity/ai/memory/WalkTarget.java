// Stand-in for Minecraft's WalkTarget: where to walk and how fast.
package net.minecraft.world.entity.ai.memory;

import net.minecraft.world.entity.ai.behavior.PositionTracker;

public class WalkTarget {
    private final PositionTracker target;
    private final float speedModifier;

    public WalkTarget(PositionTracker target, float speedModifier) {
        this.target = target;
        this.speedModifier = speedModifier;
    }

    public PositionTracker m_26420_() { return target; }
    public float getSpeedModifier() { return speedModifier; }
}
