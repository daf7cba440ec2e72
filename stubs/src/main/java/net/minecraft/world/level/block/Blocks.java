// Stand-in for Minecraft's Blocks: the vanilla blocks the host uses.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block();
    public static final Block WHEAT = new Block();
}
