/*
 * Hooks the maid bed task's start check so that a maid with the ender-move bauble, who keeps
 * failing to start while walking toward the same bed, is teleported onto it. The hook runs after
 * the original check, uses three keys in the maid's persistent data as a stopwatch across ticks,
 * and hands the move to a helper that also clears movement memories.
 */
package com.l.tlmender.mixin;

import com.github.tartaricacid.touhoulittlemaid.entity.ai.brain.task.MaidBedTask;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.github.tartaricacid.touhoulittlemaid.init.InitBlocks;
import com.github.tartaricacid.touhoulittlemaid.init.InitEntities;
import com.l.tlmender.api.EntityMaidAccessor;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.WalkTarget;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BedPart;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = MaidBedTask.class, remap = false)
public abstract class SleepWellMixin {

    /**
     * Shadowed from the bed task and compared squared, so a value of 4 means any squared distance
     * below 16 counts as close enough.
     */
    @Final
    @Shadow
    private int closeEnoughDist;
    @Shadow
    @Nullable
    protected abstract BlockPos findBed(ServerLevel worldIn, EntityMaid maid);

    /**
     * Each early return leaves both the original result and the stored record as they were, so a
     * maid that passes or leaves the conditions keeps its old timing data.
     */
    @Inject(method = "checkExtraStartConditions*", at = @At("RETURN"), cancellable = true)
    private void onCheckReturn(ServerLevel worldIn, EntityMaid maid, CallbackInfoReturnable<Boolean> cir) {
        // 只对有“末影移动”饰品的女仆生效
        if (!((EntityMaidAccessor) maid).tLM_Ender_0_1$getHasEnderMoveBauble()) return;

        // 如果原版逻辑本来就返回 true，我们什么都不做
        if (cir.getReturnValue()) return;

        // 只关心：床存在、在活动范围内、但当前条件返回 false
        BlockPos bedPos = findBed(worldIn, maid);
        if (bedPos == null) return;
        if (!maid.m_21444_(bedPos)) return; // 必须在活动范围内

        double distSq = bedPos.m_203193_(maid.m_20182_());
        // Squared values are compared on both sides, so no square root is needed; a bed 3 blocks
        // away (9) with a close distance of 4 (16) returns here.
        if (distSq < Math.pow(closeEnoughDist, 2)) return; // 本来就够近不会想传

        Optional<WalkTarget> walkTargetMemory = maid.m_6274_().m_21952_(MemoryModuleType.f_26370_);
        // With no walk target there is nothing to be stuck on, so the check stops here.
        if (walkTargetMemory.isEmpty()) return;

        WalkTarget target = walkTargetMemory.get();
        // 确认当前目标是我们想要的床
        BlockPos targetPos = target.m_26420_().m_6675_();
        if (!targetPos.equals(bedPos)) {
            return;
        }
        // 在目标 bedPos 不变的前提下，统计“距离长时间没有减小”
        long currentTime = worldIn.m_46467_();

        CompoundTag data = maid.getPersistentData();
        // The three keys are always written together and removed together, so they are either all
        // present or the record starts fresh.
        if (data.m_128441_("BedTask_LastPos") &&
                data.m_128441_("BedTask_LastTime") &&
                data.m_128441_("BedTask_LastDist")) {

            BlockPos lastPos = BlockPos.m_122022_(data.m_128454_("BedTask_LastPos"));
            long lastTime = data.m_128454_("BedTask_LastTime");
            double lastDist = data.m_128459_("BedTask_LastDist");

            // The same bed with a squared distance within 0.5 of the stored one counts as no
            // progress; the stored time is then kept, so the wait counts from the first check
            // where the maid stopped closing in.
            if (bedPos.equals(lastPos) && Math.abs(distSq - lastDist) < 0.5) {
                long stuckTicks = currentTime - lastTime;
                // For example, a stored time of 1000 and a current time of 1100 give 100 ticks,
                // enough to teleport; at 1099 nothing is written and a later check tries again.
                if (stuckTicks >= 100) {
                    tLM_Ender_0_1$teleportToBed(maid, worldIn, bedPos);

                    // 清掉记录
                    data.m_128473_("BedTask_LastPos");
                    // With the record gone, the next stuck spell times from zero.
                    data.m_128473_("BedTask_LastTime");
                    data.m_128473_("BedTask_LastDist");

                    // 让本 tick 的 canStart 失败，下一 tick 再自然走正常 start
                    cir.setReturnValue(false);
                }
            } else {
                // 目标床变化 or 距离在缩小 → 重新计时
                data.m_128356_("BedTask_LastPos", bedPos.m_121878_());
                // Time is reset along with distance, so a change of 0.5 or more in either
                // direction, not only a shrinking one, restarts the count.
                data.m_128356_("BedTask_LastTime", currentTime);
                data.m_128347_("BedTask_LastDist", distSq);
            }
        } else {
            // 第一次卡住，记录当前距离
            data.m_128356_("BedTask_LastPos", bedPos.m_121878_());
            data.m_128356_("BedTask_LastTime", currentTime);
            data.m_128347_("BedTask_LastDist", distSq);
        }

    }
    /**
     * Puts the maid at the block's horizontal centre and 0.8 above its base, then plays one sound
     * and sends 10 particles around a point one block up.
     */
    @Unique
    private void tLM_Ender_0_1$teleportToBed(EntityMaid maid, ServerLevel world, BlockPos pos) {
        // 瞬移到床上，并播放粒子和音效
        maid.m_6034_(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.8D, pos.m_123343_() + 0.5D);
        world.m_5594_(null, pos, SoundEvents.f_11852_, SoundSource.NEUTRAL, 1.0F, 1.0F);
        world.m_8767_(ParticleTypes.f_123760_,
                pos.m_123341_() + 0.5D,
                pos.m_123342_() + 1.0D,
                pos.m_123343_() + 0.5D,
                10, 0.2, 0.5, 0.2, 0.1);
        BlockState state = world.m_8055_(pos);
        boolean isHead = state.m_60713_(InitBlocks.MAID_BED.get())
                && state.m_61143_(BedBlock.f_49440_) == BedPart.HEAD;
        boolean notOccupied = !state.m_61143_(BedBlock.f_49441_);

        // m_5802_ is called only on the head of a maid bed whose f_49441_ property is false;
        // otherwise the maid is just moved, and the memories below are cleared either way.
        if (isHead && notOccupied) {
            maid.m_5802_(pos);
        }

        // 清除移动记忆，让女仆“重新规划一次行为”
        maid.m_6274_().m_21936_(InitEntities.TARGET_POS.get());
        // Dropping the walk target that pointed at this bed, with the other two memories, means
        // the next start check no longer sees the old trip toward it.
        maid.m_6274_().m_21936_(MemoryModuleType.f_26370_);
        maid.m_6274_().m_21936_(MemoryModuleType.f_26371_);
    }

}
