/*
 * A Forge entity event carrying a player, posted by EventHandler on each player living update for
 * suit upgrade listeners.
 */
package com.mr208.survivalsystems.events;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.EntityEvent;

public class EVSuitUpdateEvent extends EntityEvent
{
    private EntityPlayer player;

    public EVSuitUpdateEvent(EntityPlayer entityPlayer)
    {
        super(entityPlayer);
        player = entityPlayer;
    }

    public EntityPlayer getPlayer()
    {
        return player;
    }
}
