// Stand-in for Forge's ItemStackHandler: an item handler over a list of stacks (no inserting).
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/**
 * Has no insertItem or NBT serialization, both of which Forge's handler has.
 */
public class ItemStackHandler implements IItemHandlerModifiable
{
    protected NonNullList<ItemStack> stacks;

    public ItemStackHandler(int size) { stacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a); }

    public ItemStackHandler(NonNullList<ItemStack> stacks) { this.stacks = stacks; }

    public void setStackInSlot(int slot, ItemStack stack)
    {
        stacks.set(slot, stack);
        onContentsChanged(slot);
    }

    public int getSlots() { return stacks.size(); }

    public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }

    public ItemStack extractItem(int slot, int amount, boolean simulate)
    {
        ItemStack existing = stacks.get(slot);
        if(amount == 0 || existing.func_190926_b())
            return ItemStack.field_190927_a;
        ItemStack extracted = existing.func_77946_l();
        // Capped only by the stack's count, whereas Forge also caps it at the item's max stack
        // size.
        extracted.func_190920_e(Math.min(amount, existing.func_190916_E()));
        if(!simulate)
        {
            ItemStack rest = existing.func_77946_l();
            rest.func_190918_g(extracted.func_190916_E());
            stacks.set(slot, rest.func_190926_b() ? ItemStack.field_190927_a : rest);
            onContentsChanged(slot);
        }
        return extracted;
    }

    public int getSlotLimit(int slot) { return 64; }

    protected void onContentsChanged(int slot) {}
}
