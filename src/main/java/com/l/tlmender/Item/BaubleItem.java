/*
 * Sets up a deferred item register under the mod id and queues three bauble items on it, each
 * built by its class's constructor. The RegistryObject fields only resolve once ITEMS has been
 * attached to the mod event bus, which the TLMEnder constructor does.
 */
package com.l.tlmender.Item;

import com.l.tlmender.Item.Bauble.EnderMoveBauble.EnderMoveBauble;
import com.l.tlmender.Item.Bauble.FlightBauble.FlightBauble;
import com.l.tlmender.Item.Bauble.Wa.Wa;
import com.l.tlmender.TLMEnder;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BaubleItem {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, TLMEnder.MOD_ID);

    public static final RegistryObject<Item> FLIGHT_BAUBLE =
            ITEMS.register("flight_bauble", FlightBauble::new);

    public static final RegistryObject<Item> ENDER_MOVE_BAUBLE =
            ITEMS.register("ender_move_bauble", EnderMoveBauble::new);

    public static final RegistryObject<Item> WA =
            ITEMS.register("wa", Wa::new);
}
