// Stand-in for Minecraft's MinecraftServer: an Overworld, a Nether and an End.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();

    public MinecraftServer() {
        // Exactly these three levels exist here; the game loads every dimension the world defines.
        for (ResourceKey<Level> key : List.of(Level.f_46428_, Level.NETHER, Level.END)) {
            levels.put(key, new ServerLevel(this, key));
        }
    }

    public Iterable<ServerLevel> m_129785_() { return levels.values(); }
    public ServerLevel m_129880_(ResourceKey<Level> key) { return levels.get(key); }
    public void tick() { levels.values().forEach(Level::tick); }
}
