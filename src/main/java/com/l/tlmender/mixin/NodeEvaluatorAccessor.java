/*
 * Reads the mob stored in a NodeEvaluator, so code that holds only the evaluator can find its
 * owner.
 */
package com.l.tlmender.mixin;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.pathfinder.NodeEvaluator;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(NodeEvaluator.class)
public interface NodeEvaluatorAccessor {
    @Accessor("mob")
    Mob getMob();
}
