/*
 * Adjusts rendering for the local player on the client only. Every overlay render event is passed
 * to EVNTBOverlay.onRenderGame, but only while SurvivalSystems.isNtBLoaded is set. Fog density
 * events are overridden when the head slot holds an ItemExosuit whose upgrades pass the
 * HELM_ANTIFOG check. Both handlers are static and keep no state between calls.
 */
package com.mr208.survivalsystems.events;

import com.mr208.survivalsystems.SurvivalSystems;
import com.mr208.survivalsystems.compat.EVNTBOverlay;
import com.mr208.survivalsystems.item.armor.ItemExosuit;
import com.mr208.survivalsystems.util.Lib;

import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(modid = "survivalsystems", value = Side.CLIENT)
public class ClientEventHandler
{
    @SubscribeEvent
    public static void onRenderGameOverlayEvent(RenderGameOverlayEvent event)
    {
        if(SurvivalSystems.isNtBLoaded)
            EVNTBOverlay.onRenderGame(event);
    }

    @SubscribeEvent
    public static void handleFog(EntityViewRenderEvent.FogDensity event)
    {
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        ItemStack headStack = player.func_184582_a(EntityEquipmentSlot.HEAD);

        if(!headStack.func_190926_b() && headStack.func_77973_b() instanceof ItemExosuit && (((ItemExosuit) headStack.func_77973_b()).getUpgrades(headStack).func_74764_b(Lib.HELM_ANTIFOG)))
        {
            if(player.func_70055_a(Material.field_151586_h))
            {
                // Forge applies a new fog density only when the event is cancelled, so each
                // setDensity call is paired with setCanceled(true).
                event.setDensity(0.010F);
                event.setCanceled(true);
            }

            // This is not an else branch: if both material checks pass, 0.7 is written last and
            // wins.
            if(player.func_70055_a(Material.field_151587_i))
            {
                event.setDensity(0.7F);
                event.setCanceled(true);
            }

        }
    }

}
