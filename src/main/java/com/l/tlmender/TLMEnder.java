/*
 * The mod entry point, whose constructor receives the loading context. It attaches both item
 * registers and the creative tab register to the mod event bus and adds commonSetup as a listener
 * there. It also registers this instance on the global Forge bus and registers a COMMON config
 * built from Config.SPEC. commonSetup only writes one log line.
 */
package com.l.tlmender;

import com.l.tlmender.Item.BaubleItem;
import com.l.tlmender.Item.ModCreativeModeTabs;
import com.mojang.logging.LogUtils;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(TLMEnder.MOD_ID)
public class TLMEnder {
    public static final String MOD_ID = "tlm_ender";
    public static final String MOD_NAME = "TLM Ender";
    private static final Logger LOGGER = LogUtils.getLogger();

    public TLMEnder(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();
        //将物品注册到总线
        BaubleItem.ITEMS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);

        modEventBus.addListener(this::commonSetup);

        ModCreativeModeTabs.register(modEventBus);

        // This registers the instance on the game-wide bus, though no @SubscribeEvent methods are
        // declared in this class.
        MinecraftForge.EVENT_BUS.register(this);

        context.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        // Some common setup code
        LOGGER.info("TLM Ender Common Setup");
    }

}
