// Stand-in for Forge's ItemStackHandler: slots of item stacks.
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandler {
    private final ItemStack[] stacks;

    public ItemStackHandler(int size) {
        stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.f_41583_);
    }

    @Override
    public int getSlots() { return stacks.length; }

    @Override
    public ItemStack getStackInSlot(int slot) { return stacks[slot]; }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) { stacks[slot] = stack; }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        // Fills only empty slots, whole; Forge also merges matching stacks within limits.
        if (stack.m_41619_() || !stacks[slot].m_41619_()) { return stack; }
        if (!simulate) { setStackInSlot(slot, stack); }
        return ItemStack.f_41583_;
    }
}
