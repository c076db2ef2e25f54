package com.mr208.survivalsystems.item;

import java.util.Set;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * A simple interface for a generic upgrade item.
 */
public interface IUpgrade
{

	/**
	 * Returns the set of upgrade type names this upgrade item provides.
	 */
	Set<String> getUpgradeTypes(ItemStack item);

	boolean canApplyUpgrades(ItemStack item, ItemStack upgrade);

	void applyUpgrades(ItemStack base, ItemStack upgrade, NBTTagCompound upgrades);
}
