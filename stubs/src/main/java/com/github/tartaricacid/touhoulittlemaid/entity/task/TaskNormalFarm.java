// Stand-in for TLM's TaskNormalFarm: plants a seed where the block above is air.
package com.github.tartaricacid.touhoulittlemaid.entity.task;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class TaskNormalFarm {
    public boolean canPlant(EntityMaid maid, BlockPos basePos, BlockState baseState, ItemStack seed) {
        return !seed.m_41619_() && maid.m_9236_().m_8055_(basePos.above()).m_60713_(Blocks.AIR);
    }

    public ItemStack plant(EntityMaid maid, BlockPos basePos, BlockState baseState, ItemStack seed) {
        // Always places wheat whatever the seed item is, whereas TLM plants the seed's own crop.
        maid.m_9236_().setBlock(basePos.above(), Blocks.WHEAT.defaultBlockState());
        seed.m_41774_(1);
        return seed;
    }
}
