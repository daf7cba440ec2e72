/*
 * Gives read and write access to Mob's moveControl field, so a different move control can be
 * installed after construction.
 */
package com.l.tlmender.mixin;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.control.MoveControl;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Mob.class)
public interface MobAccessor {
    @Accessor("moveControl")
    void setMoveControl(MoveControl control);
    @Accessor("moveControl")
    MoveControl getMoveControl();
}
