// Stand-in for Minecraft's Brain: memories by type and the active activity.
package net.minecraft.world.entity.ai;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.schedule.Activity;

public class Brain {
    private final Map<MemoryModuleType<?>, Object> memories = new HashMap<>();
    private Activity activity;

    /**
     * Unset or unknown types give empty here; the game throws for types its brain lacks.
     */
    @SuppressWarnings("unchecked")
    public <U> Optional<U> m_21952_(MemoryModuleType<U> type) { return Optional.ofNullable((U) memories.get(type)); }
    public <U> void setMemory(MemoryModuleType<U> type, U value) { memories.put(type, value); }
    public void m_21936_(MemoryModuleType<?> type) { memories.remove(type); }
    public boolean m_21954_(Activity activity) { return this.activity == activity; }
    public void setActiveActivity(Activity activity) { this.activity = activity; }
}
