/*
 * Bauble callbacks that mirror the equip state onto the maid: onPutOn writes true and onTakeOff
 * writes false to the ender-move flag through EntityMaidAccessor, so the flag follows equip and
 * removal.
 */
package com.l.tlmender.Item.Bauble.EnderMoveBauble;

import com.github.tartaricacid.touhoulittlemaid.api.bauble.IMaidBauble;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.l.tlmender.api.EntityMaidAccessor;

import net.minecraft.world.item.ItemStack;

public class EnderMoveBaubleSetting implements IMaidBauble {
    @Override
    public void onPutOn(EntityMaid maid, ItemStack baubleItem) {
        ((EntityMaidAccessor) maid).tLM_Ender_0_1$setHasEnderMoveBauble(true);
    }

    @Override
    public void onTakeOff(EntityMaid maid, ItemStack baubleItem) {
        ((EntityMaidAccessor) maid).tLM_Ender_0_1$setHasEnderMoveBauble(false);
    }
}
