/*
 * Movement controller for maids that replaces the inherited control with direct velocity steering
 * while flight is active. On each m_8126_ call, isFlying reads the flight flag the bauble sets
 * through EntityMaidAccessor, the result is written back as the flying flag, and control either
 * goes to the parent or to performFlightMovement. That method picks a target from the maid's brain
 * memories, stops navigation, turns the maid by at most 30 degrees, and eases velocity toward a
 * speed that shrinks near the target.
 */
package com.l.tlmender.entity.ai.control;

import com.github.tartaricacid.touhoulittlemaid.entity.ai.control.MaidMoveControl;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.l.tlmender.api.EntityMaidAccessor;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.behavior.BlockPosTracker;
import net.minecraft.world.entity.ai.behavior.EntityTracker;
import net.minecraft.world.entity.ai.behavior.PositionTracker;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.WalkTarget;
import net.minecraft.world.entity.schedule.Activity;
import net.minecraft.world.phys.Vec3;

public class MaidFlightMoveControl extends MaidMoveControl {
    private final EntityMaid maid;

    public MaidFlightMoveControl(EntityMaid maid) {
        super(maid);
        this.maid = maid;
    }

    /**
     * 检查是否应该激活飞行模式
     */
    private boolean isFlying() {
        boolean hasBauble = ((EntityMaidAccessor) maid).tLM_Ender_0_1$getHasFlightBauble();
        // Flight also needs the brain not to have Activity.f_37982_ active; whenever either
        // condition fails, false is passed to m_20242_ on the same call, so that state is reset
        // each time the maid is ruled grounded.
        boolean canFly = hasBauble && !maid.m_6274_().m_21954_(Activity.f_37982_);

        if(!canFly) {
            maid.m_20242_(false);
        }
        return canFly;
    }

    @Override
    public void m_8126_() {
        // 检查飞行模式状态
        boolean flying = isFlying();
        ((EntityMaidAccessor) maid).tLM_Ender_0_1$setFlyingFlag(flying);

        // Any active path is stopped before flying, here and again after the target is chosen, so
        // flight movement runs only with navigation idle.
        if (flying) {
            // 在飞行模式下重写移动逻辑
            if (maid.m_21573_().m_26572_()) {
                maid.m_21573_().m_26573_();
            }

            performFlightMovement();
        } else {
            // 非飞行模式使用原始移动逻辑
            super.m_8126_();
        }
    }

    /**
     * 飞行模式下的移动实现
     */
    private void performFlightMovement() {
        // 获取移动目标坐标
        double targetX = f_24975_;
        double targetY = f_24976_;
        double targetZ = f_24977_;
        double speedModifier = f_24978_;

        // 如果有攻击目标，优先移动到攻击目标
        Optional<LivingEntity> attackTarget = maid.m_6274_().m_21952_(MemoryModuleType.f_26372_);
        // Priority order: a living attack target at speed 1.0, then a walk target entity or block
        // at 0.7, then hovering in place at speed 0 when there is no walk target. A walk target
        // tracking a dead entity, or another tracker type, leaves the stored target fields and
        // speed in use.
        if (attackTarget.isPresent() && attackTarget.get().m_6084_()) {
            LivingEntity target = attackTarget.get();
            targetX = target.m_20185_();
            targetY = target.m_20186_() + target.m_20192_();
            targetZ = target.m_20189_();
            speedModifier = 1.0D;
        } else {
            Optional<WalkTarget> walkTarget = maid.m_6274_().m_21952_(MemoryModuleType.f_26370_);
            if (walkTarget.isPresent()) {
                PositionTracker tracker = walkTarget.get().m_26420_();
                if (tracker instanceof EntityTracker entityTracker) {
                    if (entityTracker.m_147481_().m_6084_()) {
                        targetX = entityTracker.m_147481_().m_20185_();
                        targetY = entityTracker.m_147481_().m_20186_() + entityTracker.m_147481_().m_20192_();
                        targetZ = entityTracker.m_147481_().m_20189_();
                        speedModifier = 0.7D;
                    }
                } else if (tracker instanceof BlockPosTracker blockTracker) {
                    BlockPos blockPos = blockTracker.m_6675_();
                    // Block targets aim at the column centre: block (10, 64, -3) gives (10.5, 64,
                    // -2.5).
                    targetX = blockPos.m_123341_() + 0.5D;
                    targetY = blockPos.m_123342_();
                    targetZ = blockPos.m_123343_() + 0.5D;
                    speedModifier = 0.7D;
                }
            } else {
                targetX = maid.m_20185_();
                targetY = maid.m_20186_();
                targetZ = maid.m_20189_();
                speedModifier = 0.0D;
            }
        }

        // 验证目标坐标有效性
        if(!Double.isFinite(targetX) || !Double.isFinite(targetY) || !Double.isFinite(targetZ)) {
            // Any NaN or infinite coordinate turns the move into a hover at the maid's own
            // position.
            targetX = maid.m_20185_();
            targetY = maid.m_20186_();
            targetZ = maid.m_20189_();
            speedModifier = 0.0D;
        }

        // 更新移动控制器状态
        maid.m_21566_().m_6849_(targetX, targetY, targetZ, speedModifier > 0 ? 1.0D : 0.0D);

        // 确保禁用导航系统
        if (maid.m_21573_().m_26572_()) {
            maid.m_21573_().m_26573_();
        }

        // 计算到目标的直接方向向量 (3D空间)
        double dx = targetX - maid.m_20185_();
        double dy = targetY - maid.m_20186_();
        double dz = targetZ - maid.m_20189_();

        // 计算到目标的距离
        double distanceToTarget = Math.sqrt(dx * dx + dy * dy + dz * dz);

        // 如果到达目标，停止移动并返回
        if (distanceToTarget < 0.8D) {
            // 平滑减速而不是立即停止
            Vec3 currentVelocity = maid.m_20184_();
            // Inside 0.8 blocks velocity halves on each call, e.g. (0.4, 0, 0.2) becomes (0.2, 0,
            // 0.1), and 0 is passed to m_7910_; the early return also keeps the division by
            // distance below away from zero.
            maid.m_20256_(currentVelocity.m_82490_(0.5D));
            maid.m_7910_(0.0F);
            return;
        }

        // 水平旋转朝向目标 (仅在XZ平面上旋转)
        float targetYaw = (float) Math.toDegrees(Mth.m_14136_(dz, dx)) - 90.0F;

        // 计算每帧可以转动的最大角度
        float maxTurnAngle = 30.0F; // 每帧最大转动角度
        // The turn is clamped to 30 degrees per call: with yaw 10 and targetYaw 85, angleDiff is
        // 75, so newYaw is 40; the two fields below are then set to that same yaw.
        float angleDiff = Mth.m_14177_(targetYaw - maid.m_146908_());

        // 限制转动角度
        float turnAmount = Math.min(maxTurnAngle, Math.abs(angleDiff));
        float newYaw = maid.m_146908_() + Math.signum(angleDiff) * turnAmount;

        // 平滑应用新的朝向
        maid.m_146922_(newYaw);
        maid.f_20883_ = maid.m_146908_();
        maid.f_20885_ = maid.m_146908_();

        // 获取原始移动速度
        float baseSpeed = (float) (speedModifier * maid.m_21133_(Attributes.f_22279_) * 3.0D);

        // 渐进减速区域
        double slowdownDistance = 2.0D;
        // baseSpeed is speedModifier times the f_22279_ attribute times 3: 0.7 with an attribute
        // of 0.5 gives 1.05, and within 2 blocks it scales linearly, so at distance 1 it is 0.525.
        double targetSpeed = baseSpeed;

        // 当接近目标时平滑减速
        if (distanceToTarget < slowdownDistance) {
            targetSpeed = baseSpeed * (distanceToTarget / slowdownDistance);
        }

        // 直接向目标飞行
        double normalizedDx = dx / distanceToTarget;
        // Vertical speed is damped by 0.8 after normalising, so the target vector is shorter than
        // targetSpeed whenever dy is non-zero.
        double normalizedDy = dy / distanceToTarget;
        double normalizedDz = dz / distanceToTarget;

        // 减少Y轴移动强度，避免陡峭的上下移动
        double yMovementFactor = 0.8D; // 可调整这个值来控制垂直移动的强度
        Vec3 targetVelocity = new Vec3(
                targetSpeed * normalizedDx,
                targetSpeed * normalizedDy * yMovementFactor,
                targetSpeed * normalizedDz
        );

        // 使用线性插值进行速度过渡以获得更平滑的效果
        Vec3 currentVelocity = maid.m_20184_();
        // Each call closes 30% of the gap: current x of 0 moving toward a target of 1.05 gives
        // 0.315.
        double lerpFactor = 0.3D; // 调整这个值来控制速度变化的平滑度

        // 平滑过渡到新速度
        maid.m_20334_(
                currentVelocity.f_82479_ + (targetVelocity.f_82479_ - currentVelocity.f_82479_) * lerpFactor,
                currentVelocity.f_82480_ + (targetVelocity.f_82480_ - currentVelocity.f_82480_) * lerpFactor,
                currentVelocity.f_82481_ + (targetVelocity.f_82481_ - currentVelocity.f_82481_) * lerpFactor
        );

        // The value passed to m_7910_ is the length of the velocity read before this call's
        // update, so it lags the velocity just set by one call.
        maid.m_7910_((float) currentVelocity.m_82553_());
    }
}
