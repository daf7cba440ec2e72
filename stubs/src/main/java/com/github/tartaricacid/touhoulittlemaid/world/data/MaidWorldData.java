// Stand-in for TLM's MaidWorldData: a server's maid records, by owner.
package com.github.tartaricacid.touhoulittlemaid.world.data;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MaidWorldData {
    /**
     * Kept in memory per server and never saved, unlike TLM's MaidWorldData, which is saved world
     * data.
     */
    private static final Map<MinecraftServer, MaidWorldData> DATA = new WeakHashMap<>();
    private final Map<UUID, List<MaidInfo>> infos = new HashMap<>();

    public static MaidWorldData get(Level level) {
        return level instanceof ServerLevel serverLevel ? DATA.computeIfAbsent(serverLevel.m_7654_(), server -> new MaidWorldData()) : null;
    }

    public void addInfo(EntityMaid maid) {
        List<MaidInfo> list = infos.computeIfAbsent(maid.getOwnerUUID(), owner -> new ArrayList<>());
        list.removeIf(info -> info.getEntityId().equals(maid.m_20148_()));
        list.add(new MaidInfo(maid.m_9236_().m_46472_().location().toString(), maid.m_20183_(), maid.m_20148_()));
    }

    public List<MaidInfo> getPlayerMaidInfos(Player player) { return infos.get(player.m_20148_()); }
}
