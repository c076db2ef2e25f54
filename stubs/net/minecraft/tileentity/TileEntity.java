// Stand-in for Minecraft's TileEntity (with Forge's additions): data kept at a block position.
package net.minecraft.tileentity;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;

public class TileEntity
{
    protected World field_145850_b;
    protected BlockPos field_174879_c = new BlockPos(0, 0, 0);

    public void func_145839_a(NBTTagCompound compound)
    {
        field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }

    /**
     * Writes only x, y and z; Minecraft's also writes the registered id.
     */
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
        return compound;
    }

    @Nullable
    public SPacketUpdateTileEntity func_189518_D_() { return null; }

    /**
     * This calls the overridable writer, so subclass data is included; Minecraft's writes the base
     * fields only.
     */
    public NBTTagCompound func_189517_E_() { return func_189515_b(new NBTTagCompound()); }

    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {}

    public boolean func_145842_c(int id, int type) { return false; }

    public World func_145831_w() { return field_145850_b; }

    public void func_145834_a(World worldIn) { field_145850_b = worldIn; }

    public BlockPos func_174877_v() { return field_174879_c; }

    public void func_174878_a(BlockPos posIn) { field_174879_c = posIn; }

    /** Marks the chunk for saving; the stand-in world saves nothing. */
    public void func_70296_d() {}

    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) { return false; }

    @Nullable
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) { return null; }
}
