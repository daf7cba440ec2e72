// Stand-in for Minecraft's Entity (with Forge's hooks): position and motion over a flat floor at y 0.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final EntityType<?> type;
    protected Level level;
    private final UUID uuid = UUID.randomUUID();
    private final CompoundTag persistentData = new CompoundTag();
    private double x, y, z;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot;
    protected float xRot;
    public float f_19789_;
    public boolean onGround = true;
    private boolean noGravity;
    private byte sharedFlags;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() { return type; }
    public Level m_9236_() { return level; }
    public MinecraftServer m_20194_() { return level instanceof ServerLevel serverLevel ? serverLevel.m_7654_() : null; }
    public UUID m_20148_() { return uuid; }
    public Component m_7755_() { return Component.m_237115_(type.getDescriptionId()); }
    public boolean m_6084_() { return level.entities.contains(this); }
    public CompoundTag getPersistentData() { return persistentData; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public float m_20192_() { return type.height() * 0.85F; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public BlockPos m_20183_() { return BlockPos.containing(x, y, z); }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_6021_(double x, double y, double z) { m_6034_(x, y, z); }
    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 motion) { deltaMovement = motion; }
    public void m_20334_(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public boolean m_20068_() { return noGravity; }
    public void m_20242_(boolean noGravity) { this.noGravity = noGravity; }

    private void setSharedFlag(int flag, boolean set) {
        sharedFlags = (byte) (set ? sharedFlags | 1 << flag : sharedFlags & ~(1 << flag));
    }

    public void m_213846_(Component message) { }

    /**
     * Spawns even for an empty stack or on a client level, where Minecraft's returns null in both
     * cases.
     */
    public ItemEntity m_19983_(ItemStack stack) {
        ItemEntity item = new ItemEntity(level, x, y, z, stack);
        level.addFreshEntity(item);
        return item;
    }

    public void onRemovedFromWorld() { }

    /**
     * Minecraft's Entity.tick does not move the entity; here entities apply their motion each tick
     * and lose speed to friction, drag and gravity as vanilla living entities do, ignoring blocks.
     */
    public void tick() {
        Vec3 d = deltaMovement;
        double newY = y + d.f_82480_;
        onGround = newY <= 0;
        f_19789_ = onGround ? 0 : f_19789_ - (float) Math.min(0, d.f_82480_);
        m_6034_(x + d.f_82479_, Math.max(0, newY), z + d.f_82481_);
        double friction = onGround ? 0.546 : 0.91;
        double dy = onGround ? 0 : noGravity ? d.f_82480_ : d.f_82480_ - 0.08;
        deltaMovement = new Vec3(d.f_82479_ * friction, dy * 0.98, d.f_82481_ * friction);
    }
}
