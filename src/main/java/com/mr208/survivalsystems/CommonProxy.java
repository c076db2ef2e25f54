/*
 * Pre-init registers this object with Forge's network registry under the mod instance. From then
 * on, every openGui call for the mod arrives here, and the server side builds a bench container
 * from the tile at the given position. The client-facing methods return nothing in this class.
 */
package com.mr208.survivalsystems;

import com.mr208.survivalsystems.block.tile.TileSurvivalBench;
import com.mr208.survivalsystems.container.ContainerSurvivalBench;
import com.mr208.survivalsystems.util.Lib;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

/**
 * Server side of the proxy; it is also the mod's GUI handler, giving the containers.
 */
public class CommonProxy implements IGuiHandler
{
    public void onPreInit(FMLPreInitializationEvent event)
    {
        // openGui calls made with SurvivalSystems.instance are routed to this object's
        // get*GuiElement methods.
        NetworkRegistry.INSTANCE.registerGuiHandler(SurvivalSystems.instance, this);
    }

    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
    {
        TileEntity te = world.func_175625_s(new BlockPos(x, y, z));

        // Both the id and the tile type must match; anything else yields null, so no container
        // opens.
        if(ID == Lib.GUIID_SURVIVAL_BENCH && te instanceof TileSurvivalBench)
            return new ContainerSurvivalBench(player.field_71071_by, (TileSurvivalBench) te);

        return null;
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
    {
        return null;
    }

    public void reInitGui() {}

    public EntityPlayer getClientPlayer()
    {
        return null;
    }
}
