// Stand-in for Minecraft's CreativeTabs: a tab listing every item's sub-items for it.
package net.minecraft.creativetab;

import java.util.Arrays;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public abstract class CreativeTabs
{
    public static CreativeTabs[] field_78032_a = new CreativeTabs[0];
    private final String field_78034_o;

    public CreativeTabs(String label)
    {
        field_78034_o = label;
        field_78032_a = Arrays.copyOf(field_78032_a, field_78032_a.length + 1);
        field_78032_a[field_78032_a.length - 1] = this;
    }

    public String func_78024_c() { return "itemGroup." + field_78034_o; }

    public abstract ItemStack func_78016_d();

    public void func_78018_a(NonNullList<ItemStack> items)
    {
        for(Item item : ForgeRegistries.ITEMS.getValuesCollection())
            item.func_150895_a(this, items);
    }
}
