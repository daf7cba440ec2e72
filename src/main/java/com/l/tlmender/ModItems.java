/*
 * Queues two items on a Forge deferred register under the mod's namespace, each built by a
 * supplier only when the item registry fires; entries exist only after ITEMS is registered with
 * the mod event bus.
 */
package com.l.tlmender;

import com.l.tlmender.Item.EnderClean;
import com.l.tlmender.Item.MasterBell;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, TLMEnder.MOD_ID);

    /**
     * Calling get() on this before registration completes fails, so read it only after registry
     * events have run.
     */
    public static final RegistryObject<Item> MASTER_BELL =
            ITEMS.register("master_bell",
                    () -> new MasterBell(
                            new Item.Properties()
                    ));
    /**
     * Registry names must be unique and lowercase within the namespace.
     */
    public static final RegistryObject<Item> ENDER_CLEAN =
            ITEMS.register("ender_clean",
                    () -> new EnderClean(
                            new Item.Properties()
                    ));
}
