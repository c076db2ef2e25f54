/*
 * Container for the survival bench whose slot list is rebuilt around the item placed in it. Slot 0
 * holds the upgradeable item, and that item adds its own upgrade slots. The four armor slots, 27
 * main-inventory slots and 9 hotbar slots follow. rebindSlots runs at construction and is public
 * so it can run again when the bench item changes; each rebuild also asks the proxy to re-init the
 * GUI. Every click and every reported content change marks the tile's block for update.
 */
package com.mr208.survivalsystems.container;

import com.mr208.survivalsystems.SurvivalSystems;
import com.mr208.survivalsystems.block.tile.TileSurvivalBench;
import com.mr208.survivalsystems.item.IUpgradeableItem;
import com.mr208.survivalsystems.util.SSItemStackHandler;
import com.mr208.survivalsystems.util.SSSlot;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class ContainerSurvivalBench extends ContainerBase<TileSurvivalBench>
{
    public InventoryPlayer inventoryPlayer;

    public ContainerSurvivalBench(InventoryPlayer inventoryPlayer, TileSurvivalBench tile)
    {
        super(inventoryPlayer, tile);
        this.inventoryPlayer = inventoryPlayer;

        rebindSlots();
    }

    private void bindPlayerInv(InventoryPlayer inventoryPlayer)
    {
        for(int i = 0; i < 4; i++)
        {
            // With i = 0, player inventory index 39 is paired with values()[5], the head slot. At
            // i = 3, index 36 is paired with values()[2], the feet slot. This puts the helmet at
            // the top of the column.
            EntityEquipmentSlot armorSlot = EntityEquipmentSlot.values()[5 - i];
            func_75146_a(new Slot(inventoryPlayer, 39 - i, 6, 11 + 18 * i)
            {
                @Override
                public boolean func_75214_a(ItemStack stack)
                {
                    // Only armor made for this particular slot is accepted.
                    return stack.func_77973_b() instanceof ItemArmor && ((ItemArmor) stack.func_77973_b()).field_77881_a == armorSlot;
                }
            });
        }

        for(int i = 0; i < 3; ++i)
        {
            for(int j = 0; j < 9; ++j)
            {
                // Main inventory indices 9-35 in three rows of nine, then hotbar indices 0-8 on a
                // row below.
                func_75146_a(new Slot(inventoryPlayer, j + i * 9 + 9, 26 + j * 18, 87 + i * 18));
            }
        }

        for(int i = 0; i < 9; ++i)
        {
            func_75146_a(new Slot(inventoryPlayer, i, 26 + i * 18, 145));
        }
    }

    public void rebindSlots()
    {
        // On the client, keep the current slots if they already belong to the item in the bench
        if(FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT)
        {
            for(Slot slot : field_75151_b)
            {
                // Items are compared by item and metadata, so rebinding is skipped while the same
                // kind of item stays in the bench.
                if(slot instanceof SSSlot.Upgrades && ItemStack.func_179545_c(((SSSlot.Upgrades) slot).upgradableItem, inv.func_70301_a(0)))
                {
                    return;
                }
            }
        }

        // Clearing both the slot list and the tracked stacks restarts slot numbers at 0 for the
        // new layout.
        field_75151_b.clear();
        field_75153_a.clear();

        func_75146_a(new SSSlot.UpgradeableItem(this, inv, 0, 36, 22, 1));
        // The 5 covers slot 0 plus the four armor slots, which bindPlayerInv adds after the
        // upgrade slots. For example, with 3 upgrade slots slotCount is 8, the armor sits at 4-7
        // and the main inventory starts at 8. The range slotCount to slotCount + 36 is then
        // exactly main inventory plus hotbar.
        slotCount = 5;

        ItemStack tool = func_75139_a(0).func_75211_c();
        if(tool.func_77973_b() instanceof IUpgradeableItem)
        {
            IItemHandler handler = tool.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
            // The tile is handed to the item's handler only when that handler is an
            // SSItemStackHandler.
            if(handler instanceof SSItemStackHandler)
            {
                ((SSItemStackHandler) handler).setTile(tile);
            }

            Slot[] slots = ((IUpgradeableItem) tool.func_77973_b()).getWorkbenchSlots(this, tool);

            // A null array leaves slot 0 plus the armor slots as the whole container side.
            if(slots != null)
            {
                for(Slot s : slots)
                {
                    func_75146_a(s);
                    slotCount++;
                }
            }
        }

        bindPlayerInv(inventoryPlayer);
        // Re-initialises the GUI after each rebuild, since the slot layout may have changed.
        SurvivalSystems.PROXY.reInitGui();
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int slot)
    {
        ItemStack stack = ItemStack.field_190927_a;
        Slot slotObject = field_75151_b.get(slot);
        if(slotObject != null && slotObject.func_75216_d())
        {
            ItemStack stackInSlot = slotObject.func_75211_c();
            stack = stackInSlot.func_77946_l();

            if(slot < slotCount)
            {
                // Container-side slots, armor included, empty into main inventory and hotbar,
                // searched from the end.
                if(!this.func_75135_a(stackInSlot, slotCount, slotCount + 36, true))
                {
                    return ItemStack.field_190927_a;
                }
            }
            else
            {
                if(!stackInSlot.func_190926_b())
                {
                    // Upgradeable items that canModify allows go only into slot 0.
                    if(stackInSlot.func_77973_b() instanceof IUpgradeableItem && ((IUpgradeableItem) stackInSlot.func_77973_b()).canModify(stackInSlot))
                    {
                        if(!this.func_75135_a(stackInSlot, 0, 1, true))
                        {
                            return ItemStack.field_190927_a;
                        }
                    }
                    else if(slotCount > 1)
                    {
                        // Other items try each slot from 1 upward, which covers the upgrade and
                        // armor slots. The first accepting slot that merges wins, and if nothing
                        // merges, nothing moves.
                        boolean notMerged = true;
                        for(int i = 1; i < slotCount; ++i)
                        {
                            Slot s = field_75151_b.get(i);
                            if(s != null && s.func_75214_a(stackInSlot))
                            {
                                if(this.func_75135_a(stackInSlot, i, i + 1, true))
                                {
                                    notMerged = false;
                                    break;
                                }
                            }
                        }
                        if(notMerged)
                        {
                            return ItemStack.field_190927_a;
                        }
                    }
                }
            }

            if(stackInSlot.func_190916_E() == 0)
            {
                slotObject.func_75215_d(ItemStack.field_190927_a);
            }
            else
            {
                slotObject.func_75218_e();
            }

            if(stackInSlot.func_190916_E() == stack.func_190916_E())
            {
                return ItemStack.field_190927_a;
            }

            slotObject.func_190901_a(player, stack);
        }

        return stack;
    }

    @Override
    public ItemStack func_184996_a(int id, int button, ClickType clickType, EntityPlayer player)
    {
        ItemStack ret = super.func_184996_a(id, button, clickType, player);
        // Every click marks the tile's block for update, even one that changes nothing.
        tile.markContainingBlockForUpdate(null);

        if(FMLCommonHandler.instance().getEffectiveSide().isServer())
        {
            // On the server, changes go out to listening clients at once rather than at the next
            // regular sync.
            this.func_75142_b();
        }

        return ret;
    }

    @Override
    public void func_75130_a(IInventory inventory)
    {
        super.func_75130_a(inventory);
        // Content changes reported by an inventory also mark the block for update, after the
        // default handling.
        tile.markContainingBlockForUpdate(null);
    }
}
