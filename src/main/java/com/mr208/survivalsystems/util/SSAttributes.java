/*
 * Defines five ranged attributes and adds all of them to every living entity while it is being
 * constructed. Each is built with a default of 0, a minimum of 0 and a maximum of 100. The event
 * subscriber annotation puts onEntityConstructing on the Forge bus, so it runs for each new entity
 * without being called directly, and only EntityLivingBase instances get the attributes.
 */
package com.mr208.survivalsystems.util;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Percentages from 0 to 100 that EventHandler reads on every living entity.
 */
@Mod.EventBusSubscriber(modid = "survivalsystems")
public class SSAttributes
{
    public static final IAttribute resistFire = new RangedAttribute(null, "survivalsystems.resistFire", 0, 0, 100);
    public static final IAttribute resistProjectile = new RangedAttribute(null, "survivalsystems.resistProjectile", 0, 0, 100);
    public static final IAttribute resistExplosion = new RangedAttribute(null, "survivalsystems.resistExplosion", 0, 0, 100);
    public static final IAttribute resistMagic = new RangedAttribute(null, "survivalsystems.resistMagic", 0, 0, 100);
    public static final IAttribute bonusStability = new RangedAttribute(null, "survivalsystems.bonusStability", 0, 0, 100);

    @SubscribeEvent
    public static void onEntityConstructing(EntityEvent.EntityConstructing event)
    {
        // Only EntityLivingBase has the attribute map used below, so other entities are passed
        // over.
        if(event.getEntity() instanceof EntityLivingBase)
        {
            // The array is built on each call, so a new attribute field also needs an entry here
            // or entities will not carry it.
            for(IAttribute attribute : new IAttribute[]{resistFire, resistProjectile, resistExplosion, resistMagic, bonusStability})
                ((EntityLivingBase) event.getEntity()).func_110140_aT().func_111150_b(attribute);
        }
    }
}
