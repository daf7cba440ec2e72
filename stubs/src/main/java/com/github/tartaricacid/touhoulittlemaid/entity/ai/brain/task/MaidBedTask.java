// Stand-in for TLM's MaidBedTask: walks the maid to the nearest maid-bed head within 16 blocks.
package com.github.tartaricacid.touhoulittlemaid.entity.ai.brain.task;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.github.tartaricacid.touhoulittlemaid.init.InitBlocks;

import java.util.Comparator;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.behavior.BlockPosTracker;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.WalkTarget;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.state.properties.BedPart;

public class MaidBedTask {
    private final float speed;
    private final int closeEnoughDist;

    public MaidBedTask(float speed, int closeEnoughDist) {
        this.speed = speed;
        this.closeEnoughDist = closeEnoughDist;
    }

    public boolean checkExtraStartConditions(ServerLevel worldIn, EntityMaid maid) {
        BlockPos bed = findBed(worldIn, maid);
        if (bed == null) { return false; }
        if (bed.m_203193_(maid.m_20182_()) < closeEnoughDist * closeEnoughDist) { return true; }
        maid.m_6274_().setMemory(MemoryModuleType.f_26370_, new WalkTarget(new BlockPosTracker(bed), speed));
        return false;
    }

    protected BlockPos findBed(ServerLevel worldIn, EntityMaid maid) {
        BlockPos at = maid.m_20183_();
        return worldIn.blocks.entrySet().stream()
                .filter(e -> e.getValue().m_60713_(InitBlocks.MAID_BED.get()) && e.getValue().m_61143_(BedBlock.f_49440_) == BedPart.HEAD)
                .map(e -> e.getKey()).filter(pos -> pos.distSqr(at) <= 256)
                .min(Comparator.comparingDouble(pos -> pos.distSqr(at))).orElse(null);
    }
}
