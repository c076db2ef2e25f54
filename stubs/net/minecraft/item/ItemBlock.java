// Stand-in for Minecraft's ItemBlock: the item of a block; Item.getItemFromBlock finds it.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;

public class ItemBlock extends Item
{
    protected final Block field_150939_a;

    public ItemBlock(Block block)
    {
        field_150939_a = block;
        field_179220_a.put(block, this);
    }

    public String func_77658_a() { return field_150939_a.func_149739_a(); }

    public CreativeTabs func_77640_w() { return field_150939_a.func_149708_J(); }
}
