// Stand-in for Minecraft's BedBlock: a bed's part and whether it is occupied.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.block.state.properties.Property;

public class BedBlock extends Block {
    public static final Property<BedPart> f_49440_ = new Property<>("part");
    public static final Property<Boolean> f_49441_ = new Property<>("occupied");

    public BedBlock() { super(Map.of(f_49440_, BedPart.FOOT, f_49441_, false)); }
}
