/*
 * Groups the slot types of the survival bench container: ArmorPlate and Upgrades sit on item
 * handlers, while UpgradeableItem and Ghost sit on a plain IInventory. Each accepting rule is an
 * override of func_75214_a. Upgrades sends its func_75218_e to SSItemStackHandler, so a change
 * reaches the stored piece, and UpgradeableItem calls back into ContainerSurvivalBench.rebindSlots
 * from its own func_75218_e, so the container rebuilds its slots whenever the held piece changes.
 */
package com.mr208.survivalsystems.util;

import com.mr208.survivalsystems.container.ContainerSurvivalBench;
import com.mr208.survivalsystems.item.IUpgrade;
import com.mr208.survivalsystems.item.IUpgradeableItem;
import com.mr208.survivalsystems.item.armor.IArmorPlate;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class SSSlot
{
    /**
     * Takes one armor plate.
     */
    public static class ArmorPlate extends SlotItemHandler
    {
        public ArmorPlate(IItemHandler inv, int index, int x, int y)
        {
            super(inv, index, x, y);
        }

        @Override
        public boolean func_75214_a(ItemStack stack)
        {
            // Any item implementing IArmorPlate qualifies; a stack for which func_190926_b holds
            // is turned away before the type is checked.
            return !stack.func_190926_b() && stack.func_77973_b() instanceof IArmorPlate;
        }

        @Override
        public int func_75219_a()
        {
            return 1;
        }

        @Override
        @SideOnly(Side.CLIENT)
        public String func_178171_c()
        {
            return "survivalsystems:items/armorplate_slot";
        }
    }

    /**
     * Takes an upgrade made for the piece's type, up to the upgrade's stack limit.
     */
    public static class Upgrades extends SlotItemHandler
    {
        /**
         * The piece whose upgrades this slot holds; candidate upgrades are checked against it, and
         * it is never placed in the slot.
         */
        public final ItemStack upgradableItem;

        public Upgrades(IItemHandler inv, int index, int x, int y, ItemStack upgradableItem)
        {
            super(inv, index, x, y);
            this.upgradableItem = upgradableItem;
        }

        @Override
        public boolean func_75214_a(ItemStack stack)
        {
            // Returns early unless the candidate is an IUpgrade and the piece's item is an
            // IUpgradeableItem, so the casts below cannot fail.
            if(stack.func_190926_b() || !(stack.func_77973_b() instanceof IUpgrade) || !(upgradableItem.func_77973_b() instanceof IUpgradeableItem))
                return false;
            IUpgrade upgrade = (IUpgrade) stack.func_77973_b();
            // Both tests must pass: the piece's upgrade type has to be among the upgrade's
            // getUpgradeTypes, and then canApplyUpgrades has the final say.
            return upgrade.getUpgradeTypes(stack).contains(((IUpgradeableItem) upgradableItem.func_77973_b()).getUpgradeType()) && upgrade.canApplyUpgrades(upgradableItem, stack);
        }

        @Override
        public void func_75218_e()
        {
            // A stack grown in place is written back into the piece as well.
            if(getItemHandler() instanceof SSItemStackHandler)
                ((SSItemStackHandler) getItemHandler()).onContentsChanged(getSlotIndex());
        }
    }

    /**
     * The bench's item slot: takes a modifiable upgradeable item and rebinds the container's slots
     * whenever its content changes.
     */
    public static class UpgradeableItem extends Slot
    {
        /**
         * Held so that func_75218_e can call rebindSlots after the slot changes.
         */
        private final ContainerSurvivalBench container;
        /**
         * The stack size cap given by the container, returned as is from func_75219_a.
         */
        private final int size;

        public UpgradeableItem(ContainerSurvivalBench container, IInventory inv, int index, int x, int y, int size)
        {
            super(inv, index, x, y);
            this.container = container;
            this.size = size;
        }

        @Override
        public boolean func_75214_a(ItemStack stack)
        {
            // canModify is required along with the type, so a piece that refuses modification
            // cannot be put in.
            return !stack.func_190926_b() && stack.func_77973_b() instanceof IUpgradeableItem && ((IUpgradeableItem) stack.func_77973_b()).canModify(stack);
        }

        @Override
        public int func_75219_a()
        {
            return size;
        }

        @Override
        public boolean func_82869_a(EntityPlayer player)
        {
            ItemStack stack = func_75211_c();
            // Anything that is not an IUpgradeableItem may be taken; for an upgradeable item,
            // canTakeFromWorkbench decides.
            return !(stack.func_77973_b() instanceof IUpgradeableItem) || ((IUpgradeableItem) stack.func_77973_b()).canTakeFromWorkbench(stack);
        }

        @Override
        public ItemStack func_190901_a(EntityPlayer player, ItemStack stack)
        {
            // removeFromWorkbench runs before the base func_190901_a, so the item reacts to
            // leaving the bench before the usual take handling.
            if(stack.func_77973_b() instanceof IUpgradeableItem)
                ((IUpgradeableItem) stack.func_77973_b()).removeFromWorkbench(player, stack);
            return super.func_190901_a(player, stack);
        }

        @Override
        public void func_75218_e()
        {
            // The base handling runs first and rebindSlots after it. ServerTest shows the effect:
            // the slot count goes from 41 to 46 when a piece goes in and back to 41 when it comes
            // out.
            super.func_75218_e();
            container.rebindSlots();
        }
    }

    /**
     * Holds a one-item copy only; ContainerBase handles its clicks.
     */
    public static class Ghost extends Slot
    {
        /**
         * Adds nothing to Slot; the type alone is what tells ContainerBase to treat the slot
         * specially.
         */
        public Ghost(IInventory inv, int index, int x, int y)
        {
            super(inv, index, x, y);
        }
    }
}
