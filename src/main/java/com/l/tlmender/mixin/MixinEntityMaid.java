/*
 * Adds three boolean flags to every maid entity and exposes them through the accessor interface as
 * plain getters and setters, so other code can cast a maid to the accessor to read or change them.
 * Each flag starts false and is held only in memory, and this class itself only reads and writes
 * them through those methods.
 */
package com.l.tlmender.mixin;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.l.tlmender.api.EntityMaidAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/**
 * 在女仆实体上缓存饰品状态与飞行标记
 */
@Mixin(EntityMaid.class)
public abstract class MixinEntityMaid implements EntityMaidAccessor {

    /**
     * Read by the bed-task hook in SleepWellMixin, which skips its stuck check and teleport
     * entirely while this is false.
     */
    @Unique
    private boolean tLM_Ender_0_1$hasEnderMoveBauble = false;
    @Unique
    private boolean tLM_Ender_0_1$hasFlightBauble = false;
    @Unique
    private boolean tLM_Ender_0_1$isFlying = false;

    @Override
    public boolean tLM_Ender_0_1$getHasEnderMoveBauble() {
        return tLM_Ender_0_1$hasEnderMoveBauble;
    }

    @Override
    public void tLM_Ender_0_1$setHasEnderMoveBauble(boolean has) {
        this.tLM_Ender_0_1$hasEnderMoveBauble = has;
    }

    @Override
    public boolean tLM_Ender_0_1$getHasFlightBauble() {
        return tLM_Ender_0_1$hasFlightBauble;
    }

    @Override
    public void tLM_Ender_0_1$setHasFlightBauble(boolean has) {
        this.tLM_Ender_0_1$hasFlightBauble = has;
    }

    @Override
    public boolean tLM_Ender_0_1$isFlying() {
        return tLM_Ender_0_1$isFlying;
    }

    @Override
    public void tLM_Ender_0_1$setFlyingFlag(boolean flying) {
        this.tLM_Ender_0_1$isFlying = flying;
    }
}
