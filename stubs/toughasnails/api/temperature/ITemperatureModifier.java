// Stand-in for Tough As Nails' ITemperatureModifier: changes a player's temperature.
package toughasnails.api.temperature;

import net.minecraft.entity.player.EntityPlayer;

public interface ITemperatureModifier
{
    Temperature applyPlayerModifiers(EntityPlayer player, Temperature initialTemperature, IModifierMonitor monitor);

    boolean isPlayerSpecific();

    String getId();
}
