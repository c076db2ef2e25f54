/*
 * Holds the mod's content. Pre-init builds every item and the bench block, whose constructors add
 * them to the game registries and to the lists here, and then registers the bench tile; init later
 * registers the upgrade recipes. The static item fields stay null until onPreInit runs, so nothing
 * may read them earlier.
 */
package com.mr208.survivalsystems;

import com.mr208.survivalsystems.block.BlockSurvivalBench;
import com.mr208.survivalsystems.block.tile.TileSurvivalBench;
import com.mr208.survivalsystems.item.ItemSSBase;
import com.mr208.survivalsystems.item.armor.ItemArmorPlate;
import com.mr208.survivalsystems.item.armor.ItemArmorUpgrades;
import com.mr208.survivalsystems.item.armor.ItemArmorUpgrades.ArmorUpgrades;
import com.mr208.survivalsystems.item.armor.ItemExosuit;
import com.mr208.survivalsystems.util.Lib;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.block.Block;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class SSContent
{
    /**
     * Filled by the constructors of the content classes, not by this class; items add themselves
     * in ItemSSBase and ItemExosuit.
     */
    public static final List<Block> registeredBlocks = new ArrayList<>();
    public static final List<Item> registeredItems = new ArrayList<>();

    public static ItemSSBase material;
    public static ItemArmorUpgrades armorUpgrades;
    public static ItemArmorPlate armorPlate;
    public static ItemExosuit exoHelm;
    public static ItemExosuit exoChest;
    public static ItemExosuit exoLegs;
    public static ItemExosuit exoBoots;
    public static BlockSurvivalBench survivalBench;

    /**
     * The blocks and items register themselves as they are built.
     */
    public static void onPreInit()
    {
        // Meta 0 is the upgrade base at the centre of every upgrade recipe.
        material = new ItemSSBase("material", 64, "upgrade_base", "fiber", "composite", "padding", "bladder");
        armorUpgrades = new ItemArmorUpgrades();
        armorPlate = new ItemArmorPlate();
        // The last argument is the piece type this piece reports through getUpgradeType; the other
        // three pieces follow the same pattern.
        exoHelm = new ItemExosuit("exosuit_helm", EntityEquipmentSlot.HEAD, Lib.HELM);
        exoChest = new ItemExosuit("exosuit_chest", EntityEquipmentSlot.CHEST, Lib.CHEST);
        exoLegs = new ItemExosuit("exosuit_legs", EntityEquipmentSlot.LEGS, Lib.LEGS);
        exoBoots = new ItemExosuit("exosuit_boots", EntityEquipmentSlot.FEET, Lib.BOOTS);
        survivalBench = new BlockSurvivalBench();

        // Saved tiles are matched to this class by the id survivalsystems:survivalbench, so
        // changing it stops placed benches from loading their tile.
        GameRegistry.registerTileEntity(TileSurvivalBench.class, new ResourceLocation("survivalsystems", "survivalbench"));
    }

    /**
     * Only upgrades whose mod is loaded get a recipe.
     */
    public static void onInit()
    {
        // The registry name is the upgrade's toString lower-cased with Locale.US, so it does not
        // shift with the machine's default locale; one printing as AB_CD becomes
        // survivalsystems:ab_cd.
        for(ArmorUpgrades upgrade : ArmorUpgrades.values())
            if(Loader.isModLoaded(upgrade.getRequiredMod()))
                ForgeRegistries.RECIPES.register(upgrade.getRecipe().setRegistryName("survivalsystems", upgrade.toString().toLowerCase(Locale.US)));
    }
}
