// Stand-in for Minecraft's CompoundTag: named values; UUIDs count as int arrays (type 11).
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        copy.tags.putAll(tags);
        return copy;
    }

    public boolean m_128441_(String key) { return tags.containsKey(key); }

    /**
     * Matches only the stored value's exact type, so Minecraft's any-number code 99 never matches
     * here, though the real CompoundTag accepts it for numbers.
     */
    public boolean m_128425_(String key, int type) {
        Object value = tags.get(key);
        return value != null && type == (value instanceof String ? 8 : value instanceof Long ? 4 : value instanceof Double ? 6 : 11);
    }

    public void m_128473_(String key) { tags.remove(key); }
    public void m_128356_(String key, long value) { tags.put(key, value); }
    public long m_128454_(String key) { return tags.get(key) instanceof Long value ? value : 0L; }
    public void m_128347_(String key, double value) { tags.put(key, value); }
    public double m_128459_(String key) { return tags.get(key) instanceof Double value ? value : 0.0; }
    public void m_128359_(String key, String value) { tags.put(key, value); }
    public String m_128461_(String key) { return tags.get(key) instanceof String value ? value : ""; }
    public void m_128362_(String key, UUID value) { tags.put(key, value); }
    public boolean m_128403_(String key) { return tags.get(key) instanceof UUID; }
    public UUID m_128342_(String key) { return (UUID) tags.get(key); }
}
