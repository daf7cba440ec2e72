// Stand-in for TLM's MaidInfo: where a maid was when she was unloaded.
package com.github.tartaricacid.touhoulittlemaid.world.data;

import java.util.UUID;

import net.minecraft.core.BlockPos;

public class MaidInfo {
    private final String dimension;
    private final BlockPos chunkPos;
    private final UUID entityId;

    public MaidInfo(String dimension, BlockPos chunkPos, UUID entityId) {
        this.dimension = dimension;
        this.chunkPos = chunkPos;
        this.entityId = entityId;
    }

    public String getDimension() { return dimension; }
    public BlockPos getChunkPos() { return chunkPos; }
    public UUID getEntityId() { return entityId; }
}
