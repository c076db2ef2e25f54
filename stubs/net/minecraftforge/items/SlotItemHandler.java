// Stand-in for Forge's SlotItemHandler: a container slot over an item handler's slot.
package net.minecraftforge.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotItemHandler extends Slot
{
    private final IItemHandler itemHandler;
    private final int index;

    public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition)
    {
        super(null, index, xPosition, yPosition);
        this.itemHandler = itemHandler;
        this.index = index;
    }

    public ItemStack func_75211_c() { return itemHandler.getStackInSlot(index); }

    public void func_75215_d(ItemStack stack)
    {
        ((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
        func_75218_e();
    }

    /** Forge marks a placeholder inventory here, which does nothing. */
    public void func_75218_e() {}

    public int func_75219_a() { return itemHandler.getSlotLimit(index); }

    /**
     * Here this is the lower of the slot limit and the stack's max size, whereas Forge finds it by
     * simulating insertItem into the emptied slot.
     */
    public int func_178170_b(ItemStack stack) { return Math.min(func_75219_a(), stack.func_77976_d()); }

    public boolean func_82869_a(EntityPlayer playerIn) { return !itemHandler.extractItem(index, 1, true).func_190926_b(); }

    public ItemStack func_75209_a(int amount) { return itemHandler.extractItem(index, amount, false); }

    public IItemHandler getItemHandler() { return itemHandler; }
}
