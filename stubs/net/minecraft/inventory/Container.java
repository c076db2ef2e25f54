// Stand-in for Minecraft's Container: an open GUI's slots, clicked (PICKUP) and shift-clicked (QUICK_MOVE).
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class Container
{
    public NonNullList<ItemStack> field_75153_a = NonNullList.func_191196_a();
    public List<Slot> field_75151_b = new ArrayList<>();

    protected Slot func_75146_a(Slot slotIn)
    {
        slotIn.field_75222_d = field_75151_b.size();
        field_75151_b.add(slotIn);
        field_75153_a.add(ItemStack.field_190927_a);
        return slotIn;
    }

    /**
     * Only refreshes the stored copies, where Minecraft also sends each change to the container's
     * listeners.
     */
    public void func_75142_b()
    {
        for(int i = 0; i < field_75151_b.size(); ++i)
            if(!ItemStack.func_77989_b(field_75153_a.get(i), field_75151_b.get(i).func_75211_c()))
                field_75153_a.set(i, field_75151_b.get(i).func_75211_c().func_77946_l());
    }

    public Slot func_75139_a(int slotId) { return field_75151_b.get(slotId); }

    public ItemStack func_82846_b(EntityPlayer playerIn, int index) { return ItemStack.field_190927_a; }

    public ItemStack func_184996_a(int slotId, int dragType, ClickType clickTypeIn, EntityPlayer player)
    {
        // Negative ids do nothing here, whereas Minecraft drops the held stack for a click outside
        // the window.
        if(slotId < 0 || dragType > 1)
            return ItemStack.field_190927_a;
        Slot slot = field_75151_b.get(slotId);
        ItemStack result = slot.func_75211_c().func_77946_l();
        if(clickTypeIn == ClickType.QUICK_MOVE)
        {
            if(!slot.func_82869_a(player))
                return ItemStack.field_190927_a;
            for(ItemStack moved = func_82846_b(player, slotId); !moved.func_190926_b() && ItemStack.func_179545_c(slot.func_75211_c(), moved); moved = func_82846_b(player, slotId))
                result = moved.func_77946_l();
            return result;
        }
        InventoryPlayer inventory = player.field_71071_by;
        ItemStack inSlot = slot.func_75211_c();
        ItemStack held = inventory.func_70445_o();
        if(inSlot.func_190926_b())
        {
            if(!held.func_190926_b() && slot.func_75214_a(held))
                slot.func_75215_d(held.func_77979_a(Math.min(dragType == 0 ? held.func_190916_E() : 1, slot.func_178170_b(held))));
        }
        else if(slot.func_82869_a(player))
        {
            if(held.func_190926_b())
            {
                inventory.func_70437_b(slot.func_75209_a(dragType == 0 ? inSlot.func_190916_E() : (inSlot.func_190916_E() + 1) / 2));
                slot.func_190901_a(player, inventory.func_70445_o());
            }
            else if(slot.func_75214_a(held))
            {
                if(ItemStack.func_179545_c(inSlot, held) && ItemStack.func_77970_a(inSlot, held))
                {
                    int n = Math.min(dragType == 0 ? held.func_190916_E() : 1, Math.min(slot.func_178170_b(held), held.func_77976_d()) - inSlot.func_190916_E());
                    held.func_190918_g(n);
                    inSlot.func_190917_f(n);
                }
                else if(held.func_190916_E() <= slot.func_178170_b(held))
                {
                    slot.func_75215_d(held);
                    inventory.func_70437_b(inSlot);
                }
            }
        }
        slot.func_75218_e();
        return result;
    }

    /** The mod's containers merge with their own method; the stand-in never calls this one. */
    protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection)
    {
        throw new UnsupportedOperationException();
    }

    public void func_75130_a(IInventory inventoryIn) { func_75142_b(); }

    /** Vanilla drops the stack held by the mouse here; the stand-in leaves it held. */
    public void func_75134_a(EntityPlayer playerIn) {}

    public abstract boolean func_75145_c(EntityPlayer playerIn);
}
