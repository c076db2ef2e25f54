// Stand-in for Need To Breathe's IProtectiveHelmet: a helmet that cuts the poison breathed.
package mcjty.needtobreathe.api;

import net.minecraft.entity.player.EntityPlayer;

public interface IProtectiveHelmet
{
    boolean isActive(EntityPlayer player);

    int getReducedPoison(EntityPlayer player, int poison);
}
