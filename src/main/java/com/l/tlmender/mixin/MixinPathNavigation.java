/*
 * Takes a flying maid off normal path navigation. Both hooks run first and act only when the
 * owning mob is an EntityMaid whose flight bauble flag is set. Otherwise navigation behaves as
 * usual, so clearing the flag restores it on the next call.
 */
package com.l.tlmender.mixin;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.l.tlmender.api.EntityMaidAccessor;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.navigation.PathNavigation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * 禁用原生路径导航并直接设置飞行移动控制器目标
 */
@Mixin(PathNavigation.class)
public abstract class MixinPathNavigation {

    @Shadow
    protected Mob f_26494_; // mob field shadow

    @Inject(method = "tick()V", at = @At("HEAD"), cancellable = true)
    private void ender_flight$cancelNavigationTick(CallbackInfo ci) {
        if (this.f_26494_ instanceof EntityMaid maid) {
            if (((EntityMaidAccessor) maid).tLM_Ender_0_1$getHasFlightBauble()) {
                ci.cancel(); // 跳过原生导航 tick 逻辑
            }
        }
    }

    @Inject(method = "moveTo(DDDD)Z", at = @At("HEAD"), cancellable = true)
    private void ender_flight$moveTo(double x, double y, double z, double speed, CallbackInfoReturnable<Boolean> cir) {
        if (this.f_26494_ instanceof EntityMaid maid) {
            if (((EntityMaidAccessor) maid).tLM_Ender_0_1$getHasFlightBauble()) {
                // Passes the target and speed straight to m_21566_().m_6849_ without computing a
                // path, then reports success so that callers treat the move as started.
                maid.m_21566_().m_6849_(x, y, z, speed);
                cir.setReturnValue(true);
            }
        }
    }
}
