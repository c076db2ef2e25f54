package com.mr208.survivalsystems.util;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public interface ISSInventory
{
    NonNullList<ItemStack> getInventory();

    boolean isStackValid(int slot, ItemStack stack);

    /**
     * InventoryTile asks only for slot 0 and applies that limit to every slot.
     */
    int getSlotLimit(int slot);

    /**
     * Called after a slot is set, to refresh what the tile shows.
     */
    void doGraphicalUpdates(int slot);

    /**
     * What the block drops when it is broken; the whole inventory unless overridden.
     */
    default NonNullList<ItemStack> getDroppedItems()
    {
        return getInventory();
    }
}
