/*
 * Contract for items that store other stacks inside a container stack: capability setup plus
 * reading and writing the contents, with a slot count defaulting to zero.
 */
package com.mr208.survivalsystems.item;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public interface IInternalStorage 
{
	default int getSlotCount(ItemStack container){
		return 0;
	}

	ICapabilityProvider initCapabilities(ItemStack stack, @Nullable NBTTagCompound nbt);

	void setContainedItems(ItemStack container, NonNullList<ItemStack> stacks);

	NonNullList<ItemStack> getContainedItems(ItemStack container);
}
