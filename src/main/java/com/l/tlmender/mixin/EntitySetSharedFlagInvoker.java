/*
 * Exposes Entity's setSharedFlag, so other code can set a shared flag bit to a given value.
 */
package com.l.tlmender.mixin;

import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(Entity.class)
public interface EntitySetSharedFlagInvoker {
    @Invoker("setSharedFlag")
    void invokeSetSharedFlag(int flag, boolean value);
}
