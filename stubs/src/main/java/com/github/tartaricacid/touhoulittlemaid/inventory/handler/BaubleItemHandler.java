// Stand-in for TLM's BaubleItemHandler: the maid's bauble slots.
package com.github.tartaricacid.touhoulittlemaid.inventory.handler;

import com.github.tartaricacid.touhoulittlemaid.api.bauble.IMaidBauble;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.github.tartaricacid.touhoulittlemaid.item.bauble.BaubleManager;

import java.util.function.BiPredicate;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

public class BaubleItemHandler extends ItemStackHandler {
    private final EntityMaid maid;

    public BaubleItemHandler(EntityMaid maid, int size) {
        super(size);
        this.maid = maid;
    }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        ItemStack old = getStackInSlot(slot);
        super.setStackInSlot(slot, stack);
        IMaidBauble oldBauble = BaubleManager.getBauble(old), newBauble = BaubleManager.getBauble(stack);
        if (oldBauble != null) { oldBauble.onTakeOff(maid, old); }
        if (newBauble != null) { newBauble.onPutOn(maid, stack); }
    }

    public boolean anyBauble(BiPredicate<IMaidBauble, ItemStack> action) {
        for (int i = 0; i < getSlots(); i++) {
            ItemStack stack = getStackInSlot(i);
            IMaidBauble bauble = BaubleManager.getBauble(stack);
            if (bauble != null && action.test(bauble, stack)) { return true; }
        }
        return false;
    }
}
