/*
 * Abstract tile entity that routes all its NBT through one pair of hooks, readCustomNBT and
 * writeCustomNBT. Their flag is false for saving to disk and true for client sync. Saving and
 * loading run the superclass first for the base fields, then the hook. The update packet and the
 * update tag carry the hook's data with the flag set, and an incoming packet is read back through
 * the same hook. Client events 0, 255 and 254 resend the block's state, and shouldRefresh keeps
 * the tile only while the same mod block stays in place.
 */
package com.mr208.survivalsystems.block.tile;

import com.mr208.survivalsystems.block.BlockSSBase;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileBase extends TileEntity
{
    @Override
    public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);
        readCustomNBT(compound, false);
    }
    public abstract void readCustomNBT(NBTTagCompound compound, boolean descPacket);

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        super.func_189515_b(compound);
        writeCustomNBT(compound, false);
        return compound;
    }
    public abstract void writeCustomNBT(NBTTagCompound compound, boolean descPacket);

    @Override
    @Nullable
    public SPacketUpdateTileEntity func_189518_D_()
    {
        NBTTagCompound nbt = new NBTTagCompound();
        this.writeCustomNBT(nbt, true);
        // The packet carries only the custom data, none of the base fields.
        return new SPacketUpdateTileEntity(this.field_174879_c, 3, nbt);
    }
    @Override
    public NBTTagCompound func_189517_E_()
    {
        // Unlike the packet, the update tag starts from the superclass output, so it holds the
        // base tile fields as well as the custom ones.
        NBTTagCompound nbt = super.func_189515_b(new NBTTagCompound());
        this.writeCustomNBT(nbt, true);
        return nbt;
    }
    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt)
    {
        NBTTagCompound nbt = pkt.func_148857_g();
        this.readCustomNBT(nbt, true);
    }

    /**
     * Empty defaults; subclasses override whichever direction they handle.
     */
    public void receiveMessageFromClient(NBTTagCompound message) {}
    public void receiveMessageFromServer(NBTTagCompound message) {}

    @Override
    public boolean func_145842_c(int id, int arg)
    {
        // Ids 0 and 255 go through markContainingBlockForUpdate, which also calls func_175685_c.
        // Id 254 only calls func_184138_a with the unchanged state.
        if(id==0 || id==255)
        {
            markContainingBlockForUpdate(null);
            return true;
        }
        else if(id==254)
        {
            IBlockState state = field_145850_b.func_180495_p(field_174879_c);
            this.field_145850_b.func_184138_a(field_174879_c, state, state, 3);
            return true;
        }
        return super.func_145842_c(id, arg);
    }
    /**
     * Trace: the result is false, keeping the tile, only when old and new block are the same block
     * and it is a BlockSSBase; any change of block replaces the tile.
     */
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState)
    {
        // When func_175667_e is true for pos, the world's current state replaces the newState
        // passed in.
        if(world.func_175667_e(pos))
            newState = world.func_180495_p(pos);

        return oldState.func_177230_c() != newState.func_177230_c() || !(
                (oldState.func_177230_c() instanceof BlockSSBase) &&
                        (newState.func_177230_c() instanceof BlockSSBase));
    }
    public void markContainingBlockForUpdate(@Nullable IBlockState newState)
    {
        this.markBlockForUpdate(func_174877_v(), newState);
    }
    /**
     * The old state is always read at this tile's own position, even when pos names another block,
     * and a null newState reuses it, so the call then just resends the existing state.
     */
    public void markBlockForUpdate(BlockPos pos, @Nullable IBlockState newState)
    {
        IBlockState state = this.field_145850_b.func_180495_p(func_174877_v());
        if(newState==null)
            newState = state;
        this.field_145850_b.func_184138_a(pos, state, newState, 3);
        this.field_145850_b.func_175685_c(pos, newState.func_177230_c(), true);
    }
}
