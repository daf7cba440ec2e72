// Stand-in for Minecraft's PathNavigation: walks its mob straight to its target.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.pathfinder.NodeEvaluator;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    protected Mob f_26494_;
    private final NodeEvaluator nodeEvaluator = new NodeEvaluator();
    private Vec3 target;
    private double speed;

    public PathNavigation(Mob mob) {
        f_26494_ = mob;
        nodeEvaluator.prepare(mob);
    }

    public NodeEvaluator getNodeEvaluator() { return nodeEvaluator; }

    /**
     * Always true with no path search; Minecraft's returns false when it finds no path.
     */
    public boolean moveTo(double x, double y, double z, double speed) {
        target = new Vec3(x, y, z);
        this.speed = speed;
        return true;
    }

    public void tick() {
        if (target == null) { return; }
        double dx = target.f_82479_ - f_26494_.m_20185_(), dz = target.f_82481_ - f_26494_.m_20189_();
        if (dx * dx + dz * dz < 0.25) {
            target = null;
        } else {
            f_26494_.m_21566_().m_6849_(target.f_82479_, target.f_82480_, target.f_82481_, speed);
        }
    }

    public boolean m_26572_() { return target != null; }
    public void m_26573_() { target = null; }
}
