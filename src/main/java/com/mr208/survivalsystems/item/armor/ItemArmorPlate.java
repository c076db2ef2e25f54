/*
 * One item with six named plate subtypes whose stats come from a static table, indexed by the
 * stack's func_77952_i value and filled in the same order as the names. Damage is stored in the
 * stack's NBT under "plateDamage" and drives the broken check, the tooltip and the durability bar.
 * Repair takes any stack matching the subtype's ore name.
 */
package com.mr208.survivalsystems.item.armor;

import com.mr208.survivalsystems.item.ItemSSBase;
import com.mr208.survivalsystems.util.NBTHelper;
import com.mr208.survivalsystems.util.OreDictHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

public class ItemArmorPlate extends ItemSSBase implements IArmorPlate
{
	/**
	 * Static, so it is reassigned each time an instance is constructed, and all instances read the
	 * same table.
	 */
	public static ArmorPlateType[] plateTypes;

	public ItemArmorPlate()
	{
		super("armorplate", 1, "iron", "diamond", "polymer","carbon", "plasteel", "ceramic");
		// Sized from subNames so each subtype name gets one entry; addArmorType drops any index at
		// or past this length.
		plateTypes = new ArmorPlateType[subNames.length];
		// Each entry gives the repair ore name, maximum damage, four damage-reduction values and
		// toughness; for example, iron breaks only once its damage passes 400.
		addArmorType(0, new ArmorPlateType("ingotIron", 400, new int[]{2, 5, 6, 2}, 0F));
		addArmorType(1, new ArmorPlateType("gemDiamond", 900, new int[]{3, 6, 8, 3}, 2F));
		addArmorType(2, new ArmorPlateType("ingotPolymer", 350, new int[]{2, 5, 6, 2}, 0.5F));
		addArmorType(3, new ArmorPlateType("ingotCarbon", 600, new int[]{3, 5, 7, 2}, 1.0F));
		addArmorType(4, new ArmorPlateType("ingotPlasteel", 1000, new int[]{3, 6, 8, 3}, 2.0F));
		addArmorType(5, new ArmorPlateType("ingotCeramic", 300, new int[]{2, 5, 6, 2}, 0.05F));
	}

	public static ArmorPlateType[] getPlateTypes()
	{
		return plateTypes;
	}

	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
	{
		tooltip.add(TextFormatting.DARK_GRAY + I18n.func_135052_a("desc.iarmorplate.armorplate"));

		if(isBroken(stack))
			tooltip.add(TextFormatting.RED + I18n.func_135052_a("item.survivalsystems.armorplate.tooltip.broken"));
		tooltip.add(I18n.func_135052_a("item.survivalsystems.armorplate.tooltip.0"));
		tooltip.add(I18n.func_135052_a("item.survivalsystems.armorplate.tooltip.1"));

		// Shows remaining over maximum: a diamond plate with 150 damage reads 750/900.
		String dmgquote = (getMaximumPlateDamage(stack) - getPlateDamage(stack)) + "/" + getMaximumPlateDamage(stack);
		tooltip.add(TextFormatting.WHITE + I18n.func_135052_a("item.survivalsystems.armorplate.tooltip.durability", new Object[]{TextFormatting.GRAY + "" + dmgquote}));

		super.func_77624_a(stack, worldIn, tooltip, flagIn);
	}

	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)
	{
		// A subtype is added only if its repair ore name exists and has at least one registered
		// entry, so a plate whose material is absent stays hidden.
		if (func_194125_a(tab))
		{
			for (int i = 0; i < getSubNames().length; i++)
			{
				ItemStack plate = new ItemStack(this, 1, i);
				if (OreDictionary.doesOreNameExist(getPlateType(plate).repairMaterial) && OreDictionary.getOres(getPlateType(plate).repairMaterial, false).size() > 0)
				{
					items.add(plate);
				}
			}
		}
	}

	@Override
	public boolean func_82789_a(ItemStack plate, ItemStack material)
	{
		// Repair material is accepted when OreDictHelper matches it to the plate type's ore name.
		return OreDictHelper.compareToOreName(material, getPlateType(plate).repairMaterial);
	}

	public void damagePlate(ItemStack plate, int dmg)
	{
		// Adds to the stored total with no upper clamp, so damage can pass the maximum, which is
		// what makes isBroken true.
		NBTHelper.setInt(plate, "plateDamage", NBTHelper.getInt(plate, "plateDamage") + dmg);
	}

	@Override
	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged)
	{
		return super.shouldCauseReequipAnimation(oldStack, newStack, slotChanged);
	}

	public int getPlateDamage(ItemStack plate)
	{
		return NBTHelper.getInt(plate, "plateDamage");
	}

	public int getMaximumPlateDamage(ItemStack plate)
	{
		return getPlateType(plate).maxDamage;
	}

	public float getPlateToughness(ItemStack plate)
	{
		return getPlateType(plate).toughness;
	}

	public int[] getPlateDamageReduction(ItemStack plate)
	{
		return getPlateType(plate).damageReduction;
	}

	public double getDurabilityForDisplay(ItemStack stack)
	{
		// Fraction of damage taken: 100 damage on an iron plate gives 100/400 = 0.25.
		return (double) this.getPlateDamage(stack) / this.getMaximumPlateDamage(stack);
	}

	@Nullable
	public NBTTagCompound getNBTShareTag(ItemStack stack)
	{
		return super.getNBTShareTag(stack);
	}

	public boolean showDurabilityBar(ItemStack stack)
	{
		// Keeps the bar hidden for an undamaged plate.
		return getPlateDamage(stack) > 0;
	}


	/**
	 * Fixed stats for one subtype; damageReduction keeps the caller's array as passed, without
	 * copying.
	 */
	public static class ArmorPlateType
	{
		public final String repairMaterial;
		final int maxDamage;
		final int[] damageReduction;
		final float toughness;

		public ArmorPlateType(String repairMaterial, int maxDamage, int[] damageReduction, float toughness)
		{
			this.repairMaterial = repairMaterial;
			this.maxDamage = maxDamage;
			this.damageReduction = damageReduction;
			this.toughness = toughness;
		}
	}

	private void addArmorType(int i, ArmorPlateType type)
	{
		if (i < plateTypes.length)
			plateTypes[i] = type;
	}

	// Out-of-range metadata yields an empty placeholder type
	private ArmorPlateType getPlateType(ItemStack stack)
	{
		// A placeholder has maximum damage 0, so any positive damage makes isBroken true.
		return (stack.func_77952_i() >= 0 && stack.func_77952_i() < plateTypes.length) ? plateTypes[stack.func_77952_i()] : new ArmorPlateType("", 0, new int[]{0, 0, 0, 0}, 0.0F);
	}

}
