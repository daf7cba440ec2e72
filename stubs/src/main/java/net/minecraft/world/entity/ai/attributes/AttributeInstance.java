// Stand-in for Minecraft's AttributeInstance: a base value and modifiers by UUID.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {
    private final double baseValue;
    private final Map<UUID, AttributeModifier> modifiers = new HashMap<>();

    public AttributeInstance(Attribute attribute) { this.baseValue = attribute.baseValue; }
    public AttributeModifier m_22111_(UUID id) { return modifiers.get(id); }

    public void m_22118_(AttributeModifier modifier) {
        if (modifiers.putIfAbsent(modifier.id(), modifier) != null) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
    }

    public void m_22120_(UUID id) { modifiers.remove(id); }
    /**
     * Sums all amounts onto the base, ignoring operation kinds and range clamping, unlike
     * Minecraft.
     */
    public double m_22135_() { return baseValue + modifiers.values().stream().mapToDouble(AttributeModifier::amount).sum(); }
}
