// Stand-in for TLM's MaidPathFindingBFS: on foot, in range and at most a block up or down.
package com.github.tartaricacid.touhoulittlemaid.entity.passive;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.pathfinder.NodeEvaluator;

public class MaidPathFindingBFS {
    private NodeEvaluator nodeEvaluator;
    private final EntityMaid maid;
    private final int searchRange;

    public MaidPathFindingBFS(NodeEvaluator nodeEvaluator, EntityMaid maid, int searchRange) {
        this.nodeEvaluator = nodeEvaluator;
        this.maid = maid;
        this.searchRange = searchRange;
    }

    public boolean canPathReach(BlockPos pos) {
        BlockPos at = maid.m_20183_();
        int dx = pos.x() - at.x(), dz = pos.z() - at.z();
        return Math.abs(pos.y() - at.y()) <= 1 && dx * dx + dz * dz <= searchRange * searchRange;
    }
}
