/*
 * Extends the internal-storage contract for items modified at a workbench: upgrade data is an NBT
 * compound per stack that can be cleared and recalculated, and the item decides whether it may be
 * modified or taken out, and which workbench slots it shows.
 */
package com.mr208.survivalsystems.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public interface IUpgradeableItem extends IInternalStorage
{

	NBTTagCompound getUpgrades(ItemStack stack);

	void clearUpgrades(ItemStack stack);

	void finishUpgradeRecalculation(ItemStack stack);

	void recalculateUpgrades(ItemStack stack);

	String getUpgradeType();

	NBTTagCompound getUpgradeBase(ItemStack stack);

	boolean canTakeFromWorkbench(ItemStack stack);

	void removeFromWorkbench(EntityPlayer player, ItemStack stack);

	boolean canModify(ItemStack stack);

	Slot[] getWorkbenchSlots(Container container, ItemStack stack);

}
