// Stand-in for Minecraft's BlockPos: a block's integer position.
package net.minecraft.core;

import net.minecraft.world.phys.Vec3;

public record BlockPos(int x, int y, int z) {
    public static BlockPos containing(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public static BlockPos m_122022_(long packed) {
        return new BlockPos((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38));
    }

    public long m_121878_() { return ((long) x & 0x3FFFFFF) << 38 | ((long) z & 0x3FFFFFF) << 12 | (y & 0xFFFL); }
    public int m_123341_() { return x; }
    public int m_123342_() { return y; }
    public int m_123343_() { return z; }
    public BlockPos above() { return new BlockPos(x, y + 1, z); }
    public double distSqr(BlockPos other) { return m_203193_(new Vec3(other.x + 0.5, other.y + 0.5, other.z + 0.5)); }

    public double m_203193_(Vec3 position) {
        double dx = x + 0.5 - position.f_82479_, dy = y + 0.5 - position.f_82480_, dz = z + 0.5 - position.f_82481_;
        return dx * dx + dy * dy + dz * dz;
    }
}
