// Stand-in for TLM's BaubleManager: which item is which bauble.
package com.github.tartaricacid.touhoulittlemaid.item.bauble;

import com.github.tartaricacid.touhoulittlemaid.api.bauble.IMaidBauble;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;

public class BaubleManager {
    public static final Map<Item, IMaidBauble> BAUBLES = new LinkedHashMap<>();

    public void bind(RegistryObject<Item> item, IMaidBauble bauble) { BAUBLES.put(item.get(), bauble); }
    public static IMaidBauble getBauble(ItemStack stack) { return BAUBLES.get(stack.m_41720_()); }
}
