/*
 * Passes Forge lifecycle events on to optional compatibility code. Pre-init and post-init call the
 * Tough As Nails helper only when that mod is loaded. The init hook does nothing.
 */
package com.mr208.survivalsystems.compat;

import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class Compat
{
    public static void onPreInit(FMLPreInitializationEvent event)
    {
        if(Loader.isModLoaded("toughasnails"))
        {
            ToughAsNailsHelper.onPreInit();
        }
    }

    public static void onInit(FMLInitializationEvent event)
    {
    }

    public static void onPostInit(FMLPostInitializationEvent event)
    {
        if(Loader.isModLoaded("toughasnails"))
        {
            ToughAsNailsHelper.onPostInit();
        }
    }
}
