// Stand-in for Minecraft's Mob: its controls, home restriction and vanilla's tick order.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    protected MoveControl moveControl;
    private final PathNavigation navigation;
    private BlockPos restrictCenter;
    private int restrictRadius = -1;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        moveControl = new MoveControl(this);
        navigation = new PathNavigation(this);
    }

    public MoveControl m_21566_() { return moveControl; }
    public PathNavigation m_21573_() { return navigation; }

    public void restrictTo(BlockPos center, int radius) {
        restrictCenter = center;
        restrictRadius = radius;
    }

    public boolean m_21444_(BlockPos pos) {
        return restrictRadius == -1 || restrictCenter.distSqr(pos) < (double) restrictRadius * restrictRadius;
    }

    /**
     * This steps navigation and move control on any level, client-side included; Minecraft does so
     * in the mob's server AI step.
     */
    @Override
    public void tick() {
        m_6274_().m_21952_(MemoryModuleType.f_26370_).ifPresent(target -> {
            BlockPos pos = target.m_26420_().m_6675_();
            navigation.moveTo(pos.x() + 0.5, pos.y(), pos.z() + 0.5, target.getSpeedModifier());
        });
        navigation.tick();
        moveControl.m_8126_();
        super.tick();
    }
}
