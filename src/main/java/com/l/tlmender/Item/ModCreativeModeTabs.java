/*
 * Defines one creative tab through a deferred register keyed to the mod id, with a fixed icon, a
 * translated title and a display list of five mod items in the order written. The items are
 * fetched with get() only when the tab's contents are built, so both item registers must already
 * be filled by then. register attaches this register to the bus passed to it.
 */
package com.l.tlmender.Item;

import com.l.tlmender.ModItems;
import com.l.tlmender.TLMEnder;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, TLMEnder.MOD_ID);

    public static final RegistryObject<CreativeModeTab> TLMEnder_Tab = CREATIVE_MODE_TABS.register("tlmender_tab",
            () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(Items.f_42584_))
                    .m_257941_(Component.m_237115_("itemGroup.tlmender_tab"))
                    .m_257501_((pParameters, pOutput) -> {
                        // The order of these calls is the order shown in the tab. An item left out
                        // of this list is still registered but does not appear in the tab.
                        pOutput.m_246326_(BaubleItem.FLIGHT_BAUBLE.get());
                        pOutput.m_246326_(BaubleItem.ENDER_MOVE_BAUBLE.get());
                        pOutput.m_246326_(ModItems.MASTER_BELL.get());
                        pOutput.m_246326_(ModItems.ENDER_CLEAN.get());
                        pOutput.m_246326_(BaubleItem.WA.get());
                    }).m_257652_());

    /**
     * This must be called with the mod event bus during construction, as TLMEnder does, or the tab
     * is never registered.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
