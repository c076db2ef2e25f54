/*
 * Links Need To Breathe's poison data with the exosuit's air supply. getAirQuality reads the
 * poison level at a position. getReducedPoison lowers the poison a player takes by spending air
 * stored in the worn chestplate.
 */
package com.mr208.survivalsystems.compat;

import com.mr208.survivalsystems.SSContent;

import mcjty.needtobreathe.config.Config;
import mcjty.needtobreathe.data.CleanAirManager;
import mcjty.needtobreathe.data.DimensionData;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class NeedToBreatheHelper
{
    public static int getAirQuality(World world, BlockPos pos)
    {
        DimensionData dimensionData = CleanAirManager.getManager().getDimensionData(world.field_73011_w.getDimension());

        if(dimensionData == null)
        {
            // A dimension with no data reads as zero poison.
            return 0;
        }

        return dimensionData.getPoison(world, pos);
    }

    public static int getReducedPoison(EntityPlayer entityPlayer, int poison)
    {
        ItemStack chestplate = entityPlayer.func_184582_a(EntityEquipmentSlot.CHEST);
        int air = SSContent.exoChest.getAir(chestplate);

        // Below 50 air the suit only partly protects, scaling poison by the protective helmet
        // factor. At 50 or more it blocks the poison completely.
        if(air < 50)
        {
            // Spends one air only when fastrand128 returns less than the poison value, so higher
            // poison drains air more often.
            if(DimensionData.fastrand128() < poison)
                SSContent.exoChest.setAir(chestplate, air - 1);

            return (int) (poison * Config.PROTECTIVE_HELMET_FACTOR);
        }
        else
        {
            if(air > 0)
            {
                if(DimensionData.fastrand128() < poison)
                    SSContent.exoChest.setAir(chestplate, air - 1);

                return 0;
            }
        }
        return poison;
    }
}
