// Stand-in for TLM's IMaidBauble: what a bauble does when worn.
package com.github.tartaricacid.touhoulittlemaid.api.bauble;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;

import org.apache.commons.lang3.mutable.MutableFloat;

public interface IMaidBauble {
    default void onPutOn(EntityMaid maid, ItemStack baubleItem) { }
    default void onTakeOff(EntityMaid maid, ItemStack baubleItem) { }
    default void onTick(EntityMaid maid, ItemStack baubleItem) { }
    default boolean onInjured(EntityMaid maid, ItemStack baubleItem, DamageSource source, MutableFloat damage) { return false; }
}
