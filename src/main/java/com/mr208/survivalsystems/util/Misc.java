/*
 * Converts item stack inventories to and from NBT lists, and copies a stack with a new count.
 * writeInventory and readInventory are a pair: the first tags each kept stack with its index under
 * "Slot", and the second puts each entry back at that index in a list of the requested size.
 */
package com.mr208.survivalsystems.util;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;

public class Misc
{
    /**
     * Each stack keeps its slot index under "Slot"; slots past the size are dropped.
     */
    public static NonNullList<ItemStack> readInventory(NBTTagList list, int size)
    {
        // The list starts filled with ItemStack.field_190927_a, so any slot with no entry in the
        // NBT keeps that value.
        NonNullList<ItemStack> inventory = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
        for(int i = 0; i < list.func_74745_c(); i++)
        {
            NBTTagCompound compound = list.func_150305_b(i);
            // The writer stores the index as a byte, so indexes 128 to 255 come back negative, and
            // masking with 255 restores them: slot 200 is stored as -56 and read back as 200.
            int slot = compound.func_74771_c("Slot") & 255;
            if(slot < size)
                inventory.set(slot, new ItemStack(compound));
        }
        return inventory;
    }

    public static NBTTagList writeInventory(NonNullList<ItemStack> inventory)
    {
        NBTTagList list = new NBTTagList();
        for(int i = 0; i < inventory.size(); i++)
        {
            // Stacks for which func_190926_b holds get no entry, so on reading their slot keeps
            // its default.
            if(!inventory.get(i).func_190926_b())
            {
                NBTTagCompound compound = new NBTTagCompound();
                compound.func_74774_a("Slot", (byte) i);
                list.func_74742_a(inventory.get(i).func_77955_b(compound));
            }
        }
        return list;
    }

    public static ItemStack copyStackWithAmount(ItemStack stack, int amount)
    {
        // Returns the shared field_190927_a when func_190926_b holds, and otherwise sets the
        // amount on the stack that func_77946_l returns rather than on the argument.
        if(stack.func_190926_b())
            return ItemStack.field_190927_a;
        ItemStack copy = stack.func_77946_l();
        copy.func_190920_e(amount);
        return copy;
    }
}
