/*
 * Short-circuits the maid reachability check. Before canPathReach runs, it gets the mob behind the
 * shadowed nodeEvaluator through NodeEvaluatorAccessor. When that mob is a maid with the flight
 * bauble flag set, it answers true for any target and skips the original body. In every other case
 * the original check runs unchanged.
 */
package com.l.tlmender.mixin;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.MaidPathFindingBFS;
import com.l.tlmender.api.EntityMaidAccessor;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.pathfinder.NodeEvaluator;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * 高级路径寻路可达性拦截器
 * 当有“飞行”饰品时强制返回 true，跳过可达性验证
 */
@Mixin(value = MaidPathFindingBFS.class, remap = false)
public class MixinMaidPathFindingBFS {

    @Shadow(remap = false)
    private NodeEvaluator nodeEvaluator;

    @Inject(method = "canPathReach", at = @At("HEAD"), cancellable = true, remap = false)
    private void ender_flight$bypassCanPathReach(BlockPos target, CallbackInfoReturnable<Boolean> cir) {
        // With no evaluator there is no mob to inspect, so the original check decides the result.
        if (nodeEvaluator != null) {
            Mob mob = ((NodeEvaluatorAccessor) nodeEvaluator).getMob();

            if (mob instanceof EntityMaid maid) {
                if (((EntityMaidAccessor) maid).tLM_Ender_0_1$getHasFlightBauble()) {
                    cir.setReturnValue(true); // 强制返回 true
                }
            }
        }
    }
}
