/*
 * Adapts a tile's stack list to the vanilla inventory interface so containers can use it. Every
 * read and write goes straight to the list the tile returns. Writes mark the tile dirty, and
 * direct slot sets also ask the tile for a graphical update of that slot.
 */
package com.mr208.survivalsystems.container;

import com.mr208.survivalsystems.util.ISSInventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

/**
 * IInventory view of a tile's ISSInventory; slot validity and limits come from the tile.
 */
public class InventoryTile implements IInventory
{
    TileEntity tile;
    ISSInventory inv;

    public InventoryTile(TileEntity tile)
    {
        this.tile = tile;
        // The tile must implement ISSInventory; any other tile makes this cast throw.
        this.inv = (ISSInventory) tile;
    }

    @Override
    public int func_70302_i_()
    {
        return inv.getInventory().size();
    }

    @Override
    public boolean func_191420_l()
    {
        return inv.getInventory().stream().allMatch(ItemStack::func_190926_b);
    }

    @Override
    public ItemStack func_70301_a(int index)
    {
        return inv.getInventory().get(index);
    }

    @Override
    public ItemStack func_70298_a(int index, int count)
    {
        ItemStack stack = func_70301_a(index);
        if(stack.func_190926_b())
            return ItemStack.field_190927_a;
        // Splits up to count items off the stored stack in place: with 10 stored and count 4, 4
        // are returned and 6 stay, while a count of 12 returns all 10.
        ItemStack taken = stack.func_77979_a(count);
        // A stack split down to nothing is swapped for the shared empty stack.
        if(stack.func_190926_b())
            inv.getInventory().set(index, ItemStack.field_190927_a);
        func_70296_d();
        return taken;
    }

    @Override
    public ItemStack func_70304_b(int index)
    {
        ItemStack stack = func_70301_a(index);
        // Cleared through the setter so the tile is marked dirty and updated, while the old stack
        // is handed back.
        func_70299_a(index, ItemStack.field_190927_a);
        return stack;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack)
    {
        inv.getInventory().set(index, stack);
        func_70296_d();
        inv.doGraphicalUpdates(index);
    }

    @Override
    public int func_70297_j_()
    {
        // Slot 0's limit is reported as the limit for the whole inventory.
        return inv.getSlotLimit(0);
    }

    @Override
    public void func_70296_d()
    {
        tile.func_70296_d();
    }

    @Override
    public boolean func_70300_a(EntityPlayer player)
    {
        // Usable while the tile is in place and the player within 8 blocks of its centre.
        return tile.func_145831_w().func_175625_s(tile.func_174877_v()) == tile && player.func_70092_e(tile.func_174877_v().func_177958_n() + 0.5D, tile.func_174877_v().func_177956_o() + 0.5D, tile.func_174877_v().func_177952_p() + 0.5D) <= 64.0D;
    }

    @Override
    public void func_174889_b(EntityPlayer player) {}

    @Override
    public void func_174886_c(EntityPlayer player) {}

    @Override
    public boolean func_94041_b(int index, ItemStack stack)
    {
        return inv.isStackValid(index, stack);
    }

    @Override
    public int func_174887_a_(int id)
    {
        return 0;
    }

    @Override
    public void func_174885_b(int id, int value) {}

    @Override
    public int func_174890_g()
    {
        return 0;
    }

    @Override
    public void func_174888_l()
    {
        // Goes through the setter for each slot, so every slot gets its own dirty mark and
        // graphical update.
        for(int i = 0; i < func_70302_i_(); i++)
            func_70299_a(i, ItemStack.field_190927_a);
    }

    @Override
    public String func_70005_c_()
    {
        // Yields the block's translation key with .name appended, not translated text.
        return tile.func_145831_w().func_180495_p(tile.func_174877_v()).func_177230_c().func_149739_a() + ".name";
    }

    @Override
    public boolean func_145818_k_()
    {
        return false;
    }

    @Override
    public ITextComponent func_145748_c_()
    {
        // Wraps that key as literal text, so the display name shows the key itself.
        return new TextComponentString(func_70005_c_());
    }
}
