// Stand-in for TLM's InitBlocks.
package com.github.tartaricacid.touhoulittlemaid.init;

import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class InitBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "touhou_little_maid");
    /**
     * A plain BedBlock here, not TLM's own maid-bed block class.
     */
    public static final RegistryObject<Block> MAID_BED = BLOCKS.register("maid_bed", BedBlock::new);
}
