/*
 * Mod entry point. Forge calls the three handlers in load order. Pre-init sets up content, compat,
 * the network channel and the GUI handler before init adds recipes and runs compat's later steps.
 */
package com.mr208.survivalsystems;

import com.mr208.survivalsystems.compat.Compat;
import com.mr208.survivalsystems.network.NetworkHandler;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = "survivalsystems", name = "Survival Systems", version = "1.0")
public class SurvivalSystems
{
    @Mod.Instance("survivalsystems")
    public static SurvivalSystems instance;

    /**
     * Forge fills this with the client or server proxy class named here, depending on the side.
     */
    @SidedProxy(clientSide = "com.mr208.survivalsystems.client.ClientProxy", serverSide = "com.mr208.survivalsystems.CommonProxy")
    public static CommonProxy PROXY;

    /**
     * Set at the start of pre-init from whether the needtobreathe mod is loaded, so every later
     * step can read it.
     */
    public static boolean isNtBLoaded = false;

    public static CreativeTabs creativeTab = new CreativeTabs("survivalsystems")
    {
        @Override
        public ItemStack func_78016_d()
        {
            // Built when the tab icon is first asked for, by which time SSContent.onPreInit has
            // set exoHelm.
            return new ItemStack(SSContent.exoHelm);
        }
    };

    @Mod.EventHandler
    public void onPreInit(FMLPreInitializationEvent event)
    {
        isNtBLoaded = Loader.isModLoaded("needtobreathe");
        SSContent.onPreInit();
        Compat.onPreInit(event);
        NetworkHandler.init();
        PROXY.onPreInit(event);
    }

    @Mod.EventHandler
    public void onInit(FMLInitializationEvent event)
    {
        // Recipes come after pre-init, so the compat item references are cached by then.
        SSContent.onInit();
        Compat.onInit(event);
    }

    @Mod.EventHandler
    public void onPostInit(FMLPostInitializationEvent event)
    {
        Compat.onPostInit(event);
    }
}
