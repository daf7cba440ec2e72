/*
 * Checks what loading the mod leaves behind: its five items under its own namespace in a fixed
 * registration order, its creative tab with title, icon and display order, three bauble behaviours
 * bound in the maid library, Config.SPEC as the common config, and mixins that make every new maid
 * implement the accessor interface and use the flight move control.
 */
package com.l.tlmender;

import static org.junit.jupiter.api.Assertions.*;

import com.github.tartaricacid.touhoulittlemaid.item.bauble.BaubleManager;
import com.l.tlmender.Item.BaubleItem;
import com.l.tlmender.Item.ModCreativeModeTabs;
import com.l.tlmender.api.EntityMaidAccessor;
import com.l.tlmender.entity.ai.control.MaidFlightMoveControl;

import java.util.List;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.loading.Start;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class StartTest extends HostTest {
    @Test
    void modRegistersItemsTabBaublesConfigAndItsMixinsApply() {
        // The string compares this mod's ids in registry insertion order, so changing registration
        // order fails the test.
        assertEquals("[tlm_ender:flight_bauble, tlm_ender:ender_move_bauble, tlm_ender:wa, tlm_ender:master_bell, tlm_ender:ender_clean]",
                ForgeRegistries.ITEMS.entries.keySet().stream().filter(id -> id.namespace().equals(TLMEnder.MOD_ID)).toList().toString());
        CreativeModeTab tab = ModCreativeModeTabs.TLMEnder_Tab.get();
        assertEquals("TLM Ender", tab.getDisplayName().getString());
        assertSame(Items.f_42584_, tab.getIconItem().m_41720_());
        // The tab shows WA last, after the bell and ender clean, unlike registration order.
        assertEquals(List.of(BaubleItem.FLIGHT_BAUBLE.get(), BaubleItem.ENDER_MOVE_BAUBLE.get(), ModItems.MASTER_BELL.get(),
                ModItems.ENDER_CLEAN.get(), BaubleItem.WA.get()), tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList());
        // Compared by class simple name, in bind order.
        assertEquals("[FlightBaubleSetting, EnderMoveBaubleSetting, WaSetting]",
                BaubleManager.BAUBLES.values().stream().map(b -> b.getClass().getSimpleName()).toList().toString());
        assertSame(Config.SPEC, Start.loadMod().configs.get(ModConfig.Type.COMMON));
        assertInstanceOf(EntityMaidAccessor.class, maid(overworld));
        assertInstanceOf(MaidFlightMoveControl.class, maid(overworld).m_21566_());
    }
}
