// Stand-in for Minecraft's Block: a block with its default property values.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class Block {
    private final Map<Property<?>, Object> defaults;

    public Block() { this(Map.of()); }
    protected Block(Map<Property<?>, Object> defaults) { this.defaults = defaults; }
    public BlockState defaultBlockState() { return new BlockState(this, defaults); }
}
