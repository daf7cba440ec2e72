// Stand-in for Minecraft's DamageSource: a message id and the damage type's tags.
package net.minecraft.world.damagesource;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class DamageSource {
    private final String msgId;
    private final List<ResourceLocation> tags;

    public DamageSource(String msgId, ResourceLocation... tags) {
        this.msgId = msgId;
        this.tags = List.of(tags);
    }

    public String m_19385_() { return msgId; }
    public boolean m_269533_(ResourceLocation tag) { return tags.contains(tag); }
}
