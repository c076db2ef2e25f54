/*
 * Base item whose sub-names turn metadata into distinct translation keys and creative-tab entries.
 * isMetaHidden lets subclasses leave some metadata values out of the tab.
 */
package com.mr208.survivalsystems.item;

import com.mr208.survivalsystems.SSContent;
import com.mr208.survivalsystems.SurvivalSystems;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Base item that registers itself under the "survivalsystems" namespace as soon as it is
 * constructed. With sub-names, the metadata selects the sub-name.
 */
public class ItemSSBase extends Item
{
    public final String itemName;
    public final String[] subNames;

    public ItemSSBase(String name, int stackSize, String... subNames)
    {
        this.itemName = name;
        this.subNames = subNames;

        this.func_77655_b("survivalsystems." + name);
        // Metadata only marks a sub-item when sub-names were given.
        this.func_77627_a(subNames.length > 0);
        this.func_77625_d(stackSize);
        this.func_77637_a(SurvivalSystems.creativeTab);
        this.setRegistryName("survivalsystems", name);
        ForgeRegistries.ITEMS.register(this);
        SSContent.registeredItems.add(this);
    }

    public String[] getSubNames()
    {
        return subNames;
    }

    /**
     * No sub-item is hidden from the creative tab unless a subclass says so.
     */
    public boolean isMetaHidden(int meta)
    {
        return false;
    }

    @Override
    public String func_77667_c(ItemStack stack)
    {
        if(subNames.length == 0)
            return func_77658_a();
        // Metadata past the last sub-name is clamped to it: with the five material sub-names, meta
        // 7 reads index 4 and gives item.survivalsystems.material.bladder.
        return func_77658_a() + "." + subNames[Math.min(stack.func_77960_j(), subNames.length - 1)];
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)
    {
        // Only fills the list when asked for this item's own tab or the search tab.
        if(func_194125_a(tab))
        {
            // An item without sub-names shows once at meta 0; otherwise one stack is listed per
            // visible metadata value.
            if(subNames.length == 0)
                items.add(new ItemStack(this));
            for(int i = 0; i < subNames.length; i++)
                if(!isMetaHidden(i))
                    items.add(new ItemStack(this, 1, i));
        }
    }
}
