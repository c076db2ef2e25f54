// Stand-in for Minecraft's SPacketUpdateTileEntity: a tile entity's data sent to clients.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class SPacketUpdateTileEntity
{
    private final NBTTagCompound nbt;

    /**
     * Position and type are dropped; Minecraft's packet keeps both.
     */
    public SPacketUpdateTileEntity(BlockPos blockPosIn, int tileEntityTypeIn, NBTTagCompound compoundIn) { nbt = compoundIn; }

    public NBTTagCompound func_148857_g() { return nbt; }
}
