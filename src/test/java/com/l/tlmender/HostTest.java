/*
 * Base for the tests: each instance builds a server with an overworld and a nether, adds one
 * player to the overworld and supplies helpers that spawn maids owned by that player, make item
 * stacks, read an item's tooltip as plain strings and advance the server. Because the fields start
 * when a subclass instance is built, every test method gets its own server and player.
 */
package com.l.tlmender;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.loading.Start;
import net.minecraftforge.registries.RegistryObject;

// 每个测试一个新世界；模组按启动程序的方式只加载一次
abstract class HostTest {
    static {
        Start.loadMod();
    }

    final MinecraftServer server = new MinecraftServer();
    final ServerLevel overworld = server.m_129880_(Level.f_46428_), nether = server.m_129880_(Level.NETHER);
    final ServerPlayer player = new ServerPlayer(overworld);

    HostTest() {
        overworld.addFreshEntity(player);
    }

    EntityMaid maid(ServerLevel level) {
        EntityMaid maid = new EntityMaid(EntityMaid.TYPE, level);
        // Owned by the host player, so owner checks pass for player and fail for any other player.
        maid.setOwnerUUID(player.m_20148_());
        level.addFreshEntity(maid);
        return maid;
    }

    static ItemStack stack(RegistryObject<Item> item) {
        return new ItemStack(item.get());
    }

    static List<String> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        // Passes null for both context arguments, so the tooltip code under test must run without
        // them.
        stack.m_41720_().m_7373_(stack, null, lines, null);
        return lines.stream().map(Component::getString).toList();
    }

    /**
     * Whole server ticks only; the tests count exact numbers such as 80 or 101.
     */
    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
        }
    }
}
