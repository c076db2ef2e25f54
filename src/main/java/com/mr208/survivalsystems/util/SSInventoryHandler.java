/*
 * Wraps the stack list of an ISSInventory as a Forge item handler, asking the inventory for each
 * slot's limit and handing every content change to its doGraphicalUpdates.
 */
package com.mr208.survivalsystems.util;

import net.minecraftforge.items.ItemStackHandler;

/**
 * Item handler over the inventory of an ISSInventory tile.
 */
public class SSInventoryHandler extends ItemStackHandler
{
    private final ISSInventory inv;

    public SSInventoryHandler(ISSInventory inv)
    {
        // The handler is built over whatever list getInventory returns, so handler edits reach the
        // inventory only while that list is the one the inventory itself keeps.
        super(inv.getInventory());
        this.inv = inv;
    }

    @Override
    public int getSlotLimit(int slot)
    {
        return inv.getSlotLimit(slot);
    }

    @Override
    protected void onContentsChanged(int slot)
    {
        inv.doGraphicalUpdates(slot);
    }
}
