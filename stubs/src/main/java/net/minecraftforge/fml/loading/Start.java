// Stand-in for Forge's and TLM's loading: loads TLM Ender and prints what it registered.
package net.minecraftforge.fml.loading;

import com.github.tartaricacid.touhoulittlemaid.init.InitBlocks;
import com.github.tartaricacid.touhoulittlemaid.init.InitEntities;
import com.github.tartaricacid.touhoulittlemaid.item.bauble.BaubleManager;
import com.l.tlmender.Item.MaidBaubleRegistry;
import com.l.tlmender.TLMEnder;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Start {
    private static FMLJavaModLoadingContext context;

    public static synchronized FMLJavaModLoadingContext loadMod() {
        if (context == null) {
            context = new FMLJavaModLoadingContext();
            new TLMEnder(context);
            IEventBus bus = context.getModEventBus();
            InitBlocks.BLOCKS.register(bus);
            InitEntities.MEMORY_MODULE_TYPES.register(bus);
            // Posts one RegisterEvent for all registries, whereas Forge posts one per registry.
            bus.post(new RegisterEvent());
            bus.post(new FMLCommonSetupEvent());
            Component.loadLanguage("minecraft");
            Component.loadLanguage("touhou_little_maid");
            Component.loadLanguage(TLMEnder.MOD_ID);
            new MaidBaubleRegistry().bindMaidBauble(new BaubleManager());
        }
        return context;
    }

    public static void main(String[] args) {
        FMLJavaModLoadingContext context = loadMod();
        new MinecraftServer().m_129785_().forEach(level -> System.out.println("level: " + level.m_46472_().location()));
        ForgeRegistries.ITEMS.entries.keySet().stream().filter(id -> id.namespace().equals(TLMEnder.MOD_ID)).forEach(id -> System.out.println("item: " + id));
        IForgeRegistry.<CreativeModeTab>get(Registries.f_279569_).entries.forEach((id, tab) -> System.out.println("tab: " + id + " \""
                + tab.getDisplayName().getString() + "\", icon " + name(tab.getIconItem()) + ", lists " + tab.getDisplayItems().stream().map(Start::name).toList()));
        BaubleManager.BAUBLES.forEach((item, bauble) -> System.out.println("bauble: " + name(new ItemStack(item)) + " -> " + bauble.getClass().getSimpleName()));
        context.configs.forEach((type, spec) -> System.out.println("config: " + type + " " + spec.getClass().getSimpleName()));
    }

    private static String name(ItemStack stack) {
        return stack.m_41720_().m_7626_(stack).getString();
    }
}
