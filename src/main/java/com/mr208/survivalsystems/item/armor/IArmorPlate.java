/*
 * Armor plate stacks accumulate damage and report toughness and damage-reduction values; isBroken
 * is true only when damage strictly exceeds the maximum, so damage equal to it still counts as
 * intact.
 */
package com.mr208.survivalsystems.item.armor;

import net.minecraft.item.ItemStack;

public interface IArmorPlate
{
	default boolean isBroken(ItemStack plate)
	{
		return getPlateDamage(plate) > getMaximumPlateDamage(plate);
	}

	void damagePlate(ItemStack plate, int dmg);

	int getPlateDamage(ItemStack plate);

	float getPlateToughness(ItemStack plate);

	int[] getPlateDamageReduction(ItemStack plate);

	int getMaximumPlateDamage(ItemStack plate);
}
