/*
 * Maid bauble hook whose onInjured ignores the maid, stack, source and damage and always returns
 * true, leaving the damage value unmodified.
 */
package com.l.tlmender.Item.Bauble.Wa;

import com.github.tartaricacid.touhoulittlemaid.api.bauble.IMaidBauble;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;

import org.apache.commons.lang3.mutable.MutableFloat;

public class WaSetting implements IMaidBauble {
    @Override
    public boolean onInjured(EntityMaid maid, ItemStack baubleItem, DamageSource source, MutableFloat damage) {
        return true;
    }
}
