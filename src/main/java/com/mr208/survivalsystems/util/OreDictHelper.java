/*
 * Tells whether a stack matches any stack registered under an ore dictionary name, stopping at the
 * first match and returning false when none matches.
 */
package com.mr208.survivalsystems.util;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class OreDictHelper
{
    public static boolean compareToOreName(ItemStack stack, String oreName)
    {
        for(ItemStack ore : OreDictionary.getOres(oreName, false))
            if(OreDictionary.itemMatches(ore, stack, false))
                return true;
        return false;
    }
}
