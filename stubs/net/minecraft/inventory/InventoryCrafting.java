// Stand-in for Minecraft's InventoryCrafting: a crafting grid.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryCrafting
{
    private final NonNullList<ItemStack> stackList;
    private final int inventoryWidth;
    private final int inventoryHeight;

    public InventoryCrafting(Container eventHandlerIn, int width, int height)
    {
        stackList = NonNullList.func_191197_a(width * height, ItemStack.field_190927_a);
        inventoryWidth = width;
        inventoryHeight = height;
    }

    public ItemStack func_70463_b(int row, int column) { return stackList.get(row + column * inventoryWidth); }

    /**
     * Unlike Minecraft, setting a stack does not call the container's onCraftMatrixChanged.
     */
    public void func_70299_a(int index, ItemStack stack) { stackList.set(index, stack); }

    public int func_174922_i() { return inventoryWidth; }

    public int func_174923_h() { return inventoryHeight; }
}
