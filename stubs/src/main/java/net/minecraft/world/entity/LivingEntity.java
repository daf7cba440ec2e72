// Stand-in for Minecraft's LivingEntity: health, attributes, equipment, brain, sleep, walking.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class LivingEntity extends Entity {
    public float f_20883_;
    public float f_20885_;
    private float speed;
    private float health;
    private BlockPos sleepingPos;
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Brain brain = new Brain();

    public LivingEntity(EntityType<?> type, Level level) {
        super(type, level);
        // Only these three attributes are created, so m_21051_ gives null for any other, where
        // Minecraft builds each entity's set from its registered defaults.
        for (Attribute attribute : List.of(Attributes.f_22276_, Attributes.f_22277_, Attributes.f_22279_)) {
            attributes.put(attribute, new AttributeInstance(attribute));
        }
        health = (float) m_21133_(Attributes.f_22276_);
    }

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }
    public double m_21133_(Attribute attribute) { return m_21051_(attribute).m_22135_(); }
    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public Brain m_6274_() { return brain; }
    public void m_7910_(float speed) { this.speed = speed; }
    public float getHealth() { return health; }

    @Override
    public boolean m_6084_() { return super.m_6084_() && health > 0; }

    /**
     * Takes the raw amount and always returns true; Minecraft's applies armor, invulnerability
     * time and other checks first.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        health = Math.max(0, health - amount);
        return true;
    }

    public boolean isSleeping() { return sleepingPos != null; }

    public void m_5802_(BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        if (state.getBlock() instanceof BedBlock) { level.setBlock(pos, state.setValue(BedBlock.f_49441_, true)); }
        m_6034_(pos.x() + 0.5, pos.y() + 0.6875, pos.z() + 0.5);
        sleepingPos = pos;
        m_20256_(Vec3.f_82478_);
    }

    @Override
    public void tick() {
        if (onGround) {
            double yaw = Math.toRadians(m_146908_());
            m_20334_(-Math.sin(yaw) * speed, m_20184_().f_82480_, Math.cos(yaw) * speed);
        }
        super.tick();
    }
}
