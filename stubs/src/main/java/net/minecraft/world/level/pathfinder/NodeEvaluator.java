// Stand-in for Minecraft's NodeEvaluator: the mob it evaluates paths for.
package net.minecraft.world.level.pathfinder;

import net.minecraft.world.entity.Mob;

public class NodeEvaluator {
    protected Mob mob;

    public void prepare(Mob mob) { this.mob = mob; }
}
