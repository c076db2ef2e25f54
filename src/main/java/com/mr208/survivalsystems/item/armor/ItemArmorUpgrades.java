/*
 * Defines a single metadata-based item whose fifteen subtypes are armor upgrades; each subtype's
 * metadata is its ArmorUpgrades ordinal. The enum holds, per kind, the armor slot keys it fits,
 * the largest stack it may form, an optional required mod and a function that writes its effect
 * into a modification tag. The item methods look up the enum constant from a stack's metadata to
 * build tooltips, fill the creative tab, cap stack sizes and answer IUpgrade queries. Because
 * metadata is stored as the ordinal, the constants' order must stay fixed or existing stacks and
 * recipe outputs would change kind.
 */
package com.mr208.survivalsystems.item.armor;

import com.google.common.collect.ImmutableSet;
import com.mr208.survivalsystems.SSConfig;
import com.mr208.survivalsystems.SSContent;
import com.mr208.survivalsystems.compat.ToughAsNailsHelper;
import com.mr208.survivalsystems.item.IUpgrade;
import com.mr208.survivalsystems.item.IUpgradeableItem;
import com.mr208.survivalsystems.item.ItemSSBase;
import com.mr208.survivalsystems.util.Lib;
import com.mr208.survivalsystems.util.NBTHelper;

import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BiPredicate;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class ItemArmorUpgrades extends ItemSSBase implements IUpgrade
{
    /**
     * Constant order is the metadata order, e.g. HELM_ANTIFOG is 0 and LEGS_WALKSPEED is 14; new
     * kinds belong at the end so earlier metadata values keep their meaning.
     */
    public enum ArmorUpgrades
    {
        /**
         * Flag-style upgrades write true under their own key. Counted upgrades such as
         * CHEST_AIRTANK give NBTHelper.modifyInt their key and a number read from the upgrade
         * stack, and they take a stack size above one.
         */
        HELM_ANTIFOG(ImmutableSet.of(Lib.HELM), (upgrade, modifications) -> modifications.func_74757_a(Lib.HELM_ANTIFOG, true)),
        HELM_REBREATHER(ImmutableSet.of(Lib.HELM), (upgrade, modifications) -> modifications.func_74757_a(Lib.HELM_REBREATHER, true)),
        HELM_NIGHTVISION(ImmutableSet.of(Lib.HELM), (upgrade, modifications) -> modifications.func_74757_a(Lib.HELM_NIGHTVISION, true)),
        CHEST_AIRTANK(ImmutableSet.of(Lib.CHEST), 2, (upgrade, modifications) -> NBTHelper.modifyInt(modifications, Lib.CHEST_AIRTANK, upgrade.func_190916_E() )),
        CHEST_SAH(ImmutableSet.of(Lib.CHEST), (upgrade, modifications) -> modifications.func_74757_a(Lib.CHEST_SAH, true)),
        CHEST_AIRBRAKE(ImmutableSet.of(Lib.CHEST), (upgrade, modifications) -> modifications.func_74757_a(Lib.CHEST_AIRBRAKE, true)),
        LEGS_STABILITY(ImmutableSet.of(Lib.LEGS), 2, (upgrade, modifications) -> NBTHelper.modifyInt(modifications, Lib.LEGS_STABILITY, upgrade.func_190916_E() )),
        LEGS_JUMP(ImmutableSet.of(Lib.LEGS), 3, (upgrade, modifications) -> NBTHelper.modifyInt(modifications, Lib.LEGS_JUMP, upgrade.func_190916_E() )),
        BOOTS_MICROTHRUSTERS(ImmutableSet.of(Lib.BOOTS), 2, (upgrade, modifications) -> NBTHelper.modifyInt(modifications, Lib.BOOTS_THRUSTERS, upgrade.func_190916_E())),
        BOOTS_STEPASSIST(ImmutableSet.of(Lib.BOOTS), (upgrade, modifications) -> modifications.func_74757_a(Lib.BOOTS_STEPASSIST, true)),
        ALL_PRESSURE_DAMP(ImmutableSet.of(Lib.HELM, Lib.CHEST, Lib.LEGS, Lib.BOOTS), 3, (upgrade, modifications) -> NBTHelper.modifyInt(modifications, Lib.ALL_PRESSURE_DAMPER, upgrade.func_190916_E())),
        ALL_BALLISTIC_WEAVE(ImmutableSet.of(Lib.HELM, Lib.CHEST, Lib.LEGS, Lib.BOOTS), 3, (upgrade, modifications) ->  NBTHelper.modifyInt(modifications, Lib.ALL_BALLISTIC_WEAVE, upgrade.func_190916_E())),
        ALL_THERMAL_INSULATION(ImmutableSet.of(Lib.HELM, Lib.CHEST, Lib.LEGS, Lib.BOOTS), 3, (upgrade, modifications) ->  NBTHelper.modifyInt(modifications, Lib.ALL_THERMAL_INSULATION, upgrade.func_190916_E())),
        TAN_REGULATOR("toughasnails", ImmutableSet.of(Lib.HELM, Lib.CHEST, Lib.LEGS, Lib.BOOTS), (upgrade, modifications) -> modifications.func_74757_a(Lib.TAN_REGULATOR, true)),
        LEGS_WALKSPEED(ImmutableSet.of(Lib.LEGS), 3, (upgrade, modifications) -> NBTHelper.modifyInt(modifications, Lib.LEGS_WALKSPEED, upgrade.func_190916_E()));

        /**
         * Set to "minecraft" by every constructor that omits it; only TAN_REGULATOR names another
         * mod.
         */
        private String requiredMod;
        /**
         * Slot keys from Lib that this kind may target; the ALL_ kinds list all four slots.
         */
        private ImmutableSet<String> armorset;
        /**
         * Every constructor overwrites this default, and the one-size constructors pass 1
         * explicitly.
         */
        private int stackSize = 1;
        /**
         * Only the five-argument constructor takes a check, and the four-argument one passes null,
         * so none of the listed constants carries one.
         */
        private BiPredicate<ItemStack, ItemStack> applyCheck = null;
        private BiConsumer<ItemStack, NBTTagCompound> function;

        ArmorUpgrades(ImmutableSet<String> armorset, BiConsumer<ItemStack, NBTTagCompound> result)
        {
            this("minecraft", armorset, 1, result);
        }

        ArmorUpgrades(String requiredMod, ImmutableSet<String> armorset, BiConsumer<ItemStack, NBTTagCompound> result)
        {
            this(requiredMod, armorset, 1, result);
        }

        ArmorUpgrades(ImmutableSet<String> armorset, int stackSize, BiConsumer<ItemStack, NBTTagCompound> function)
        {
            this("minecraft", armorset, stackSize, function);
        }

        ArmorUpgrades(String requiredMod, ImmutableSet<String> armorset, int stackSize, BiConsumer<ItemStack, NBTTagCompound> function)
        {
            this(requiredMod, armorset, stackSize, null, function);
        }

        /**
         * Every other constructor delegates here, filling in "minecraft", a stack size of 1 or a
         * null check where omitted.
         */
        ArmorUpgrades(String requiredMod, ImmutableSet<String> armorset, int stackSize, BiPredicate<ItemStack, ItemStack> applyCheck, BiConsumer<ItemStack, NBTTagCompound> function)
        {
            this.requiredMod = requiredMod;
            this.armorset = armorset;
            this.stackSize = stackSize;
            this.applyCheck = applyCheck;
            this.function = function;
        }

        /**
         * Names come out in ordinal order, e.g. CHEST_AIRTANK becomes "chest_airtank" at index 3;
         * Locale.US keeps the lowercasing independent of the user's locale.
         */
        static String[] subNames()
        {
            String[] ret = new String[ArmorUpgrades.values().length];
            for(int i = 0; i < ret.length; i++)
            {
                ret[i] = ArmorUpgrades.values()[i].toString().toLowerCase(Locale.US);
            }
            return ret;
        }

        /**
         * Out-of-range metadata, negative or 15 and above, falls back to HELM_ANTIFOG instead of
         * throwing.
         */
        static ArmorUpgrades get(int meta)
        {
            return (meta >= 0 && meta < ArmorUpgrades.values().length ? ArmorUpgrades.values()[meta] : HELM_ANTIFOG);
        }

        public String getRequiredMod()
        {
            return requiredMod;
        }

        /**
         * Built fresh on each call; the output uses the ordinal as metadata, matching the sub-name
         * order from subNames.
         */
        public ShapedOreRecipe getRecipe()
        {
            ResourceLocation group = new ResourceLocation("survivalsystems", "armorupgraged");

            // Every recipe wraps the base material at metadata 0 in its centre slot, marked 'U'.
            ItemStack upgradeBase = new ItemStack(SSContent.material,1,0);
            ItemStack upgrade = new ItemStack(SSContent.armorUpgrades,1, this.ordinal());

            // Each constant has a case, so the trailing null is reached only by a constant added
            // without a recipe here.
            switch(this)
            {
                case HELM_ANTIFOG:
                    // String ingredients such as "slimeball" or "ingotIron" are ore dictionary
                    // names, so any item registered under them matches.
                    return new ShapedOreRecipe(group, upgrade, " S ", "SUS", " S ", 'S', "slimeball", 'U', upgradeBase);
                case HELM_REBREATHER:
                    return new ShapedOreRecipe(group, upgrade, "ISI", "CUC", " S ", 'S', Blocks.field_150360_v, 'I', "ingotIron", 'C', Items.field_151044_h, 'U', upgradeBase);
                case HELM_NIGHTVISION:
                    return new ShapedOreRecipe(group, upgrade, "G G", " U ", "G G", 'G', Items.field_151150_bK, 'U', upgradeBase);
                case CHEST_AIRTANK:
                    return new ShapedOreRecipe(group, upgrade, "IDI", "IUI", "IDI", 'I', "ingotIron", 'D', "gemDiamond", 'U', upgradeBase);
                case CHEST_SAH:
                    return new ShapedOreRecipe(group, upgrade, " P ", "IUI", " P ", 'I', Items.field_151035_b, 'P', Blocks.field_150331_J, 'U', upgradeBase);
                case CHEST_AIRBRAKE:
                    return new ShapedOreRecipe(group, upgrade, "FFF", "FUF", "FFF", 'F', Items.field_151008_G, 'U', upgradeBase);
                case LEGS_STABILITY:
                    return new ShapedOreRecipe(group, upgrade, "LLL", "IUI", "I I", 'L', "leather", 'I', Blocks.field_150411_aY, 'U', upgradeBase);
                case LEGS_JUMP:
                    return new ShapedOreRecipe(group, upgrade, "PUP", "B B", 'P', Blocks.field_150331_J, 'U', upgradeBase, 'B', new ItemStack(SSContent.material, 1, 4));
                case BOOTS_MICROTHRUSTERS:
                    // The wildcard value lets this ingredient match whatever metadata that item
                    // has.
                    return new ShapedOreRecipe(group, upgrade, "F F", " U ", "F F", 'F', new ItemStack(Items.field_151115_aP, 1, OreDictionary.WILDCARD_VALUE), 'U', upgradeBase);
                case BOOTS_STEPASSIST:
                    return new ShapedOreRecipe(group, upgrade, " C ", "CUC", " P ", 'C', new ItemStack(SSContent.material, 1, 3), 'U', upgradeBase, 'P', Blocks.field_150331_J);
                case ALL_PRESSURE_DAMP:
                    return new ShapedOreRecipe(group, upgrade, "RCR", "CUC", "RCR", 'R', new ItemStack(SSContent.material, 1, 4), 'C', new ItemStack(SSContent.material, 1, 2), 'U', upgradeBase);
                case ALL_BALLISTIC_WEAVE:
                    return new ShapedOreRecipe(group, upgrade, "SCS", "CUC", "SCS", 'S', new ItemStack(SSContent.material, 1, 1), 'C', new ItemStack(SSContent.material, 1, 2), 'U', upgradeBase);
                case ALL_THERMAL_INSULATION:
                    return new ShapedOreRecipe(group, upgrade, "PCP", "CUC", "PCP", 'P', new ItemStack(SSContent.material, 1, 3), 'C', new ItemStack(SSContent.material, 1, 2), 'U', upgradeBase);
                case TAN_REGULATOR:
                    // The freeze powder comes from the Tough As Nails helper, fitting this kind's
                    // required mod.
                    return new ShapedOreRecipe(group, upgrade, "FBF", "BUB", "FBF", 'F', ToughAsNailsHelper.TAN_FREEZE_POWDER, 'B', Items.field_151065_br, 'U', upgradeBase);
                case LEGS_WALKSPEED:
                    return new ShapedOreRecipe(group, upgrade, "GSG", "SUS", "GSG", 'G', Items.field_151016_H, 'S', Items.field_151102_aT, 'U', upgradeBase);
            }

            return null;
        }

    }

    /**
     * Sub-names come from the enum, so the item's subtype list and metadata match the constant
     * order.
     */
    public ItemArmorUpgrades()
    {
        super("armorupgrade", 1, ArmorUpgrades.subNames());
    }

    @Override
    public void func_77624_a(ItemStack stack,@Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        tooltip.add(TextFormatting.DARK_GRAY + I18n.func_135052_a("desc.iupgrade.upgrade"));
        // The translation key is built from the item name and the lowercase sub-name, e.g.
        // item.survivalsystems.armorupgrade.chest_airtank.tooltip for the air tank.
        tooltip.add(I18n.func_135052_a("item.survivalsystems." + this.itemName + "." + subNames[stack.func_77952_i()] + ".tooltip"));

        // Only eight kinds show a cost line, filled in with their value from
        // SSConfig.armorUpgradesConfig; the rest skip it.
        switch(ArmorUpgrades.get(stack.func_77952_i()))
        {
            case HELM_REBREATHER:
                tooltip.add(I18n.func_135052_a("item.survivalsystems." + this.itemName + "." + subNames[stack.func_77952_i()] + ".cost", SSConfig.armorUpgradesConfig.HELM_REBREATHER));
                break;
            case CHEST_AIRTANK:
                tooltip.add(I18n.func_135052_a("item.survivalsystems." + this.itemName + "." + subNames[stack.func_77952_i()] + ".cost", SSConfig.armorUpgradesConfig.CHEST_AIRTANK));
                break;
            case CHEST_SAH:
                tooltip.add(I18n.func_135052_a("item.survivalsystems." + this.itemName + "." + subNames[stack.func_77952_i()] + ".cost", SSConfig.armorUpgradesConfig.CHEST_SAH));
                break;
            case CHEST_AIRBRAKE:
                tooltip.add(I18n.func_135052_a("item.survivalsystems." + this.itemName + "." + subNames[stack.func_77952_i()] + ".cost", SSConfig.armorUpgradesConfig.CHEST_AIRBRAKE));
                break;
            case LEGS_JUMP:
                tooltip.add(I18n.func_135052_a("item.survivalsystems." + this.itemName + "." + subNames[stack.func_77952_i()] + ".cost", SSConfig.armorUpgradesConfig.LEGS_JUMP));
                break;
            case BOOTS_MICROTHRUSTERS:
                // The micro thrusters read the config field named BOOTS_THRUSTERS, matching the
                // Lib key used in their function.
                tooltip.add(I18n.func_135052_a("item.survivalsystems." + this.itemName + "." + subNames[stack.func_77952_i()] + ".cost", SSConfig.armorUpgradesConfig.BOOTS_THRUSTERS));
                break;
            case BOOTS_STEPASSIST:
                tooltip.add(I18n.func_135052_a("item.survivalsystems." + this.itemName + "." + subNames[stack.func_77952_i()] + ".cost", SSConfig.armorUpgradesConfig.BOOTS_STEPASSIST));
                break;
            case LEGS_WALKSPEED:
                tooltip.add(I18n.func_135052_a("item.survivalsystems." + this.itemName + "." + subNames[stack.func_77952_i()] + ".cost", SSConfig.armorUpgradesConfig.LEGS_WALKSPEED));
                break;
        }

        String usableItem = "";
        // ImmutableSet keeps insertion order, so an ALL_ kind lists helm, chest, legs and boots,
        // each translated name followed by a space.
        for(String entry : ArmorUpgrades.get(stack.func_77952_i()).armorset)
        {
            usableItem += I18n.func_135052_a("desc.iupgrade.targetitem." + entry) + " ";
        }

        tooltip.add(I18n.func_135052_a("desc.iupgrade.item", TextFormatting.WHITE, TextFormatting.GRAY, usableItem));
        // Shows the per-kind stack limit, e.g. 3 for LEGS_JUMP, the same value getItemStackLimit
        // returns.
        tooltip.add(I18n.func_135052_a("desc.iupgrade.count", TextFormatting.WHITE, TextFormatting.GRAY, ArmorUpgrades.get(stack.func_77952_i()).stackSize));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> subItems)
    {
        // Subtypes are added only for this item's own tab or a tab that covers all items.
        if(this.func_194125_a(tab))
        {
            if(this.getSubNames() != null)
            {
                for(int i = 0; i < this.getSubNames().length; i++)
                {
                    // A subtype is listed only when not hidden and its required mod is loaded, so
                    // TAN_REGULATOR shows up only with "toughasnails" present.
                    if(!isMetaHidden(i) && Loader.isModLoaded(ArmorUpgrades.get(i).requiredMod))
                    {
                        subItems.add(new ItemStack(this, 1, i));
                    }
                }
            }
            else
            {
                // With no sub-names the plain item is offered as a single stack.
                subItems.add(new ItemStack(this));
            }
        }
    }
    @Override
    public int getItemStackLimit(ItemStack stack)
    {
        return ArmorUpgrades.get(stack.func_77960_j()).stackSize;
    }

    @Override
    public Set<String> getUpgradeTypes(ItemStack upgrade)
    {
        return ArmorUpgrades.get(upgrade.func_77960_j()).armorset;
    }

    @Override
    public boolean canApplyUpgrades(ItemStack target, ItemStack upgrade)
    {
        // Upgrades without an apply check can always be applied
        BiPredicate<ItemStack, ItemStack> check = ArmorUpgrades.get(upgrade.func_77960_j()).applyCheck;

        // The check runs only when the target's item implements IUpgradeableItem; any other target
        // falls through and is accepted.
        if(check != null && target.func_77973_b() instanceof IUpgradeableItem)
        {
            return check.test(target, upgrade);
        }

        return true;
    }

    @Override
    public void applyUpgrades(ItemStack target, ItemStack upgrade, NBTTagCompound modifications)
    {
        ArmorUpgrades.get(upgrade.func_77960_j()).function.accept(upgrade, modifications);
    }




}
