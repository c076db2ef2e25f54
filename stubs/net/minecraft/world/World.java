// Stand-in for Minecraft's World: blocks and tile entities by position, always loaded.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class World implements IBlockAccess
{
    public final boolean field_72995_K;
    public final WorldProvider field_73011_w;
    public final Random field_73012_v = new Random();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();

    public World(int dimension, boolean isRemote)
    {
        field_73011_w = new WorldProvider(dimension);
        field_72995_K = isRemote;
    }

    public IBlockState func_180495_p(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P()); }

    @Nullable
    public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos); }

    public boolean func_175667_e(BlockPos pos) { return true; }

    public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }

    /** Replacing a block breaks the old one (server) and makes the new one's tile entity. */
    public boolean func_180501_a(BlockPos pos, IBlockState newState, int flags)
    {
        IBlockState oldState = func_180495_p(pos);
        Block block = newState.func_177230_c();
        blocks.put(pos, newState);
        if(oldState.func_177230_c() != block)
        {
            if(!field_72995_K)
                oldState.func_177230_c().func_180663_b(this, pos, oldState);
            if(block.hasTileEntity(newState))
                func_175690_a(pos, block.createTileEntity(this, newState));
        }
        // The flags are ignored and true comes back even for an unchanged state, where Minecraft
        // returns false.
        return true;
    }

    public void func_175690_a(BlockPos pos, TileEntity tileEntity)
    {
        tileEntity.func_145834_a(this);
        tileEntity.func_174878_a(pos);
        tileEntities.put(pos, tileEntity);
    }

    /**
     * Minecraft also invalidates the removed tile entity.
     */
    public void func_175713_t(BlockPos pos) { tileEntities.remove(pos); }

    /** Sends the block to the clients; the stand-in has none apart from this world. */
    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {}

    /**
     * Empty here; Minecraft notifies the neighbouring blocks.
     */
    public void func_175685_c(BlockPos pos, Block blockType, boolean updateObservers) {}

    public void func_175688_a(EnumParticleTypes particleType, double xCoord, double yCoord, double zCoord, double xSpeed, double ySpeed, double zSpeed, int... parameters) {}

    public void func_184134_a(double x, double y, double z, SoundEvent soundIn, SoundCategory category, float volume, float pitch, boolean distanceDelay) {}
}
