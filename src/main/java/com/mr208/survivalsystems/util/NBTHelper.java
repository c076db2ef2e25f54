/*
 * Reads and writes int values in an item stack's tag, and adds to ints in a compound. getInt
 * yields 0 when func_77942_o is false, and setInt first attaches a new NBTTagCompound in that
 * case, so both work on a stack that has no tag yet.
 */
package com.mr208.survivalsystems.util;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class NBTHelper
{
    public static int getInt(ItemStack stack, String key)
    {
        return stack.func_77942_o() ? stack.func_77978_p().func_74762_e(key) : 0;
    }

    public static void setInt(ItemStack stack, String key, int value)
    {
        if(!stack.func_77942_o())
            stack.func_77982_d(new NBTTagCompound());
        stack.func_77978_p().func_74768_a(key, value);
    }

    /**
     * Adds to the value, a missing key counting as 0.
     */
    public static void modifyInt(NBTTagCompound compound, String key, int mod)
    {
        compound.func_74768_a(key, compound.func_74762_e(key) + mod);
    }
}
