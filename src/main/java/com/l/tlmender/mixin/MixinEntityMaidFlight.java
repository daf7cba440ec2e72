/*
 * Adds flight to a maid through two hooks. After construction, the maid's move control is replaced
 * once with a MaidFlightMoveControl. At the start of every tick, the flight bauble flag read
 * through EntityMaidAccessor drives the no-gravity state and a follow range modifier, so both
 * catch up on the first tick after the flag changes.
 */
package com.l.tlmender.mixin;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.l.tlmender.api.EntityMaidAccessor;
import com.l.tlmender.entity.ai.control.MaidFlightMoveControl;

import java.util.UUID;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 在实体中处理飞行相关逻辑（设置移动控制器、同步重力、调整跟随范围）
 */
@Mixin(EntityMaid.class)
public abstract class MixinEntityMaidFlight extends Mob {

    @Unique
    private boolean tLM_Ender_0_1$lastFlightState = false;

    /**
     * Fixed identity of the flight modifier, which lets later ticks find it, skip adding it again,
     * and remove it.
     */
    @Unique
    private static final UUID FLIGHT_FOLLOW_RANGE_UUID = UUID.fromString("a1b2c3d4-e5f6-7890-abcd-ef1234567890");

    /**
     * Needed only because the class extends Mob, whose constructor takes these two arguments.
     */
    protected MixinEntityMaidFlight(EntityType<? extends Mob> entityType, Level level) {
        super(entityType, level);
    }

    @Inject(method = "<init>(Lnet/minecraft/world/entity/EntityType;Lnet/minecraft/world/level/Level;)V", at = @At("TAIL"))
    private void ender_flight$onInit(CallbackInfo ci) {
        // The double cast is needed because the compiler types this as the mixin class, while at
        // runtime it is the maid.
        EntityMaid self = (EntityMaid) (Object) this;
        ((MobAccessor) this).setMoveControl(new MaidFlightMoveControl(self));
    }

    @Inject(method = "tick()V", at = @At("HEAD"))
    private void ender_flight$syncGravityAndClearNav(CallbackInfo ci) {
        EntityMaid self = (EntityMaid) (Object) this;
        EntityMaidAccessor accessor = (EntityMaidAccessor) self;
        boolean hasFlight = accessor.tLM_Ender_0_1$getHasFlightBauble();

        // 同步无重力状态
        if (hasFlight != self.m_20068_()) {
            self.m_20242_(hasFlight);
        }

        // 飞行时增加跟随范围，取消飞行时移除
        AttributeInstance followRange = self.m_21051_(Attributes.f_22277_);
        if (followRange != null) {
            AttributeModifier modifier = followRange.m_22111_(FLIGHT_FOLLOW_RANGE_UUID);
            // Adds 48 to the base only when the modifier is absent, so repeated ticks never stack
            // it; a base of 16 becomes 64.
            if (hasFlight && modifier == null) {
                followRange.m_22118_(new AttributeModifier(FLIGHT_FOLLOW_RANGE_UUID, "Flight boost", 48.0, AttributeModifier.Operation.ADDITION));
            } else if (!hasFlight && modifier != null) {
                followRange.m_22120_(FLIGHT_FOLLOW_RANGE_UUID);
            }
        }
    }
}
