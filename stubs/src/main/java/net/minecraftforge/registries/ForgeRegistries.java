// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>();
    public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry<>();
    public static final IForgeRegistry<MemoryModuleType<?>> MEMORY_MODULE_TYPES = new IForgeRegistry<>();

    static {
        // The stub preloads just this one vanilla item, whereas Forge's item registry holds every
        // vanilla item.
        ITEMS.entries.put(new ResourceLocation("ender_pearl"), Items.f_42584_);
    }
}
