/*
 * Stops maid farming outside one level. When the key from m_9236_().m_46472_() is not
 * Level.f_46428_, both hooks cancel before the original body runs.
 */
package com.l.tlmender.mixin;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.github.tartaricacid.touhoulittlemaid.entity.task.TaskNormalFarm;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = TaskNormalFarm.class, remap = false)
public abstract class PlantingMixin {

    @Inject(
            method = "canPlant",
            at = @At("HEAD"),
            cancellable = true
    )
    private void tLM$cancelPlantIfNotOverworld(EntityMaid maid, BlockPos nearestPos, BlockState nearestState, ItemStack stack, CallbackInfoReturnable<Boolean> cir) {
        // Compared with !=, so only the same key object counts as a match.
        if (maid.m_9236_().m_46472_() != Level.f_46428_) {
            // canPlant then reports false, so this position and stack are treated as not
            // plantable.
            cir.setReturnValue(false);
        }
    }

    @Inject(
            method = "plant",
            at = @At("HEAD"),
            cancellable = true
    )
    private void tLM$skipPlantIfNotOverworld(EntityMaid maid, BlockPos nearestPos, BlockState nearestState, ItemStack stack, CallbackInfoReturnable<ItemStack> cir) {
        if (maid.m_9236_().m_46472_() != Level.f_46428_) {
            // Returns the given stack as it is, so the cancelled plant call hands back exactly
            // what it received.
            cir.setReturnValue(stack);
        }
    }
}
