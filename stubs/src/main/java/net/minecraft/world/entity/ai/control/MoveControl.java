// Stand-in for Minecraft's MoveControl: turns its mob toward the wanted position and walks.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl {
    protected final Mob mob;
    protected double f_24975_;
    protected double f_24976_;
    protected double f_24977_;
    protected double f_24978_;
    private boolean moveTo;

    public MoveControl(Mob mob) { this.mob = mob; }

    public void m_6849_(double x, double y, double z, double speed) {
        f_24975_ = x;
        f_24976_ = y;
        f_24977_ = z;
        f_24978_ = speed;
        moveTo = true;
    }

    public void m_8126_() {
        double dx = f_24975_ - mob.m_20185_(), dz = f_24977_ - mob.m_20189_();
        // Ignores height and never jumps; Minecraft's version counts the y gap and jumps toward
        // higher targets.
        if (!moveTo || dx * dx + dz * dz < 2.5E-7) {
            mob.m_7910_(0.0F);
            return;
        }
        moveTo = false;
        float yaw = (float) Math.toDegrees(Mth.m_14136_(dz, dx)) - 90.0F;
        float turn = Math.max(-90.0F, Math.min(90.0F, Mth.m_14177_(yaw - mob.m_146908_())));
        mob.m_146922_(mob.m_146908_() + turn);
        mob.m_7910_((float) (f_24978_ * mob.m_21133_(Attributes.f_22279_)));
    }
}
