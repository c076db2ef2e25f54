/*
 * Builds its slots from getContainedItems of the container stack's IInternalStorage item, and on
 * every change writes the full slot list back through setContainedItems before calling
 * func_70296_d on the tile, if setTile gave one. It is also its own capability provider, answering
 * only for the item handler capability and returning itself.
 */
package com.mr208.survivalsystems.util;

import com.mr208.survivalsystems.item.IInternalStorage;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

/**
 * The contents of an item with internal storage, exposed as its item handler capability. Every
 * change is written back into the item, and marks the linked bench dirty.
 */
public class SSItemStackHandler extends ItemStackHandler implements ICapabilityProvider
{
    private final ItemStack container;
    /**
     * Null until setTile is called; while it is null, changes still reach the item but no tile is
     * notified.
     */
    private TileEntity tile;

    public SSItemStackHandler(ItemStack container)
    {
        // The container's item must implement IInternalStorage, or this cast throws
        // ClassCastException.
        super(((IInternalStorage) container.func_77973_b()).getContainedItems(container));
        this.container = container;
    }

    public void setTile(TileEntity tile)
    {
        this.tile = tile;
    }

    @Override
    protected void onContentsChanged(int slot)
    {
        ((IInternalStorage) container.func_77973_b()).setContainedItems(container, stacks);
        if(tile != null)
            tile.func_70296_d();
    }

    @Override
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing)
    {
        return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY;
    }

    @Nullable
    @Override
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing)
    {
        // The facing is ignored, and every other capability gets null.
        return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY ? CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.cast(this) : null;
    }
}
