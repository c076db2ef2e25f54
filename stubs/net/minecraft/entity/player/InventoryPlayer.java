// Stand-in for Minecraft's InventoryPlayer: main 0-35, armor 36-39, off hand 40, and the mouse's stack.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

public class InventoryPlayer implements IInventory
{
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    public int field_70461_c;
    private ItemStack field_70457_g = ItemStack.field_190927_a;

    /**
     * The player is dropped here, where Minecraft keeps it.
     */
    public InventoryPlayer(EntityPlayer playerIn) {}

    public ItemStack func_70448_g() { return field_70462_a.get(field_70461_c); }

    public ItemStack func_70445_o() { return field_70457_g; }

    public void func_70437_b(ItemStack itemStackIn) { field_70457_g = itemStackIn; }

    public int func_70302_i_() { return 41; }

    private NonNullList<ItemStack> list(int index) { return index < 36 ? field_70462_a : index < 40 ? field_70460_b : field_184439_c; }

    private static int offset(int index) { return index < 36 ? index : index < 40 ? index - 36 : index - 40; }

    public boolean func_191420_l()
    {
        for(int i = 0; i < func_70302_i_(); i++)
            if(!func_70301_a(i).func_190926_b())
                return false;
        return true;
    }

    public ItemStack func_70301_a(int index) { return list(index).get(offset(index)); }

    public void func_70299_a(int index, ItemStack stack) { list(index).set(offset(index), stack); }

    public ItemStack func_70298_a(int index, int count) { return func_70301_a(index).func_77979_a(count); }

    public ItemStack func_70304_b(int index)
    {
        ItemStack stack = func_70301_a(index);
        func_70299_a(index, ItemStack.field_190927_a);
        return stack;
    }

    public int func_70297_j_() { return 64; }

    /**
     * Does nothing here, where Minecraft counts each change.
     */
    public void func_70296_d() {}

    /**
     * Always true here, where Minecraft refuses a dead player or one more than 8 blocks away.
     */
    public boolean func_70300_a(EntityPlayer player) { return true; }

    public void func_174889_b(EntityPlayer player) {}

    public void func_174886_c(EntityPlayer player) {}

    public boolean func_94041_b(int index, ItemStack stack) { return true; }

    public int func_174887_a_(int id) { return 0; }

    public void func_174885_b(int id, int value) {}

    public int func_174890_g() { return 0; }

    public void func_174888_l()
    {
        for(int i = 0; i < func_70302_i_(); i++)
            func_70299_a(i, ItemStack.field_190927_a);
    }

    public String func_70005_c_() { return "container.inventory"; }

    public boolean func_145818_k_() { return false; }

    public ITextComponent func_145748_c_() { return new TextComponentString(func_70005_c_()); }
}
