// Stand-in for Forge's IItemHandler: slots of item stacks that can be inserted and extracted.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public interface IItemHandler
{
    int getSlots();

    ItemStack getStackInSlot(int slot);

    ItemStack extractItem(int slot, int amount, boolean simulate);

    int getSlotLimit(int slot);
}
