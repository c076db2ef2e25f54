/*
 * Survival bench tile: a single slot holding at most one item of any kind. It is saved and synced
 * as an "inventory" list tag and opens the bench GUI through the IGuiTile hooks.
 */
package com.mr208.survivalsystems.block.tile;

import com.mr208.survivalsystems.util.ISSInventory;
import com.mr208.survivalsystems.util.Lib;
import com.mr208.survivalsystems.util.Misc;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;

public class TileSurvivalBench extends TileBase implements ISSInventory, IGuiTile
{

    /**
     * One slot, starting with the empty stack.
     */
    NonNullList<ItemStack> inventory = NonNullList.func_191197_a(1, ItemStack.field_190927_a);

    public TileSurvivalBench()
    {
        super();
    }

    @Override
    public void readCustomNBT(NBTTagCompound compound, boolean descPacket)
    {
        // Reads a list of compound tags (NBT type 10) into a new one-slot list. The field is
        // replaced rather than filled, so anyone holding the old list no longer sees the bench's
        // contents.
        inventory = Misc.readInventory(compound.func_150295_c("inventory", 10), 1);
    }

    @Override
    public void writeCustomNBT(NBTTagCompound compound, boolean descPacket)
    {
        compound.func_74782_a("inventory", Misc.writeInventory(inventory));
    }

    @Override
    public NonNullList<ItemStack> getInventory()
    {
        return inventory;
    }

    @Override
    public boolean isStackValid(int slot, ItemStack stack)
    {
        // Any item is accepted; getSlotLimit caps the count at one.
        return true;
    }

    @Override
    public int getSlotLimit(int slot)
    {
        return 1;
    }

    @Override
    public void doGraphicalUpdates(int slot)
    {
    }

    @Override
    public void receiveMessageFromClient(NBTTagCompound message)
    {
        super.receiveMessageFromClient(message);
    }

    @Override
    public boolean canOpenGui()
    {
        return true;
    }

    @Override
    public int getGuiID()
    {
        return Lib.GUIID_SURVIVAL_BENCH;
    }

    @Nullable
    @Override
    public TileEntity getGuiMaster()
    {
        // The bench is its own GUI master.
        return this;
    }
}
