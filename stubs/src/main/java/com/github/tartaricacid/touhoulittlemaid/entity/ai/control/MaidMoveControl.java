// Stand-in for TLM's MaidMoveControl.
package com.github.tartaricacid.touhoulittlemaid.entity.ai.control;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;

import net.minecraft.world.entity.ai.control.MoveControl;

public class MaidMoveControl extends MoveControl {
    public MaidMoveControl(EntityMaid maid) { super(maid); }
}
