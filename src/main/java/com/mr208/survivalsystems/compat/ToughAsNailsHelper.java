/*
 * Links the mod to Tough As Nails. Pre-init caches that mod's freeze powder item, and post-init
 * registers a player-specific temperature modifier. The modifier counts how many worn armor pieces
 * carry the regulator upgrade and moves the temperature that many raw steps toward neutral. It
 * also records the before and after values with the modifier monitor.
 */
package com.mr208.survivalsystems.compat;

import com.mr208.survivalsystems.SSContent;
import com.mr208.survivalsystems.util.Lib;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import toughasnails.api.item.TANItems;
import toughasnails.api.temperature.IModifierMonitor;
import toughasnails.api.temperature.Temperature;
import toughasnails.api.temperature.TemperatureHelper;
import toughasnails.api.temperature.TemperatureScale;
import toughasnails.temperature.modifier.TemperatureModifier;

public class ToughAsNailsHelper
{
    /**
     * Assigned only in onPreInit, so it stays null unless Tough As Nails is loaded and pre-init
     * has run.
     */
    public static Item TAN_FREEZE_POWDER;

    public static void onPreInit()
    {
        TAN_FREEZE_POWDER = TANItems.freeze_powder;
    }

    public static void onPostInit()
    {
        TemperatureHelper.registerTemperatureModifier(new SurvivalSystemsModifier());
    }

    public static class SurvivalSystemsModifier extends TemperatureModifier
    {
        SurvivalSystemsModifier()
        {
            super("survivalsystems:regulator");
        }

        @Override
        public Temperature applyPlayerModifiers(EntityPlayer player, Temperature initialTemperature, IModifierMonitor monitor)
        {
            int tempLevel = initialTemperature.getRawValue();
            int newTemp = tempLevel;
            int count = 0;

            // Each of the four armor slots adds one when it holds a stack whose upgrade tag has
            // the regulator key, so the count runs from 0 to 4.
            ItemStack stack = player.func_184582_a(EntityEquipmentSlot.HEAD);

            if(!stack.func_190926_b() && SSContent.exoHelm.getUpgrades(stack).func_74764_b(Lib.TAN_REGULATOR))
            {
                count++;
            }

            stack = player.func_184582_a(EntityEquipmentSlot.CHEST);
            if(!stack.func_190926_b() && SSContent.exoChest.getUpgrades(stack).func_74764_b(Lib.TAN_REGULATOR))
            {
                count++;
            }

            stack = player.func_184582_a(EntityEquipmentSlot.LEGS);
            if(!stack.func_190926_b() && SSContent.exoLegs.getUpgrades(stack).func_74764_b(Lib.TAN_REGULATOR))
            {
                count++;
            }

            stack = player.func_184582_a(EntityEquipmentSlot.FEET);
            if(!stack.func_190926_b() && SSContent.exoBoots.getUpgrades(stack).func_74764_b(Lib.TAN_REGULATOR))
            {
                count++;
            }

            // Warm and hot readings are lowered by the count, and cool and icy readings are raised
            // by it. For example, three regulators turn a raw 20 in the hot range into 17.
            // Readings in any other range pass through unchanged.
            if(initialTemperature.getRange() == TemperatureScale.TemperatureRange.HOT || initialTemperature.getRange() == TemperatureScale.TemperatureRange.WARM)
            {
                newTemp = newTemp - count;
            }
            else if(initialTemperature.getRange()== TemperatureScale.TemperatureRange.ICY || initialTemperature.getRange() == TemperatureScale.TemperatureRange.COOL)
            {
                newTemp = newTemp + count;
            }

            // Reports the initial and adjusted temperatures to the monitor under this modifier's
            // id.
            monitor.addEntry(new IModifierMonitor.Context(getId(), "Survival Systems Regulator", initialTemperature, new Temperature(newTemp)));

            return new Temperature(newTemp);
        }

        @Override
        public boolean isPlayerSpecific()
        {
            // The result depends on the armor this particular player wears.
            return true;
        }
    }
}
