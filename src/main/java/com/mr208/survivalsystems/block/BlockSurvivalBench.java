/*
 * Bench block that carries a TileSurvivalBench and, on right-click, opens a GUI through the mod's
 * GUI handler at the position of the tile's master.
 */
package com.mr208.survivalsystems.block;

import com.mr208.survivalsystems.SurvivalSystems;
import com.mr208.survivalsystems.block.tile.IGuiTile;
import com.mr208.survivalsystems.block.tile.TileSurvivalBench;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockSurvivalBench extends BlockSSTile
{
    public BlockSurvivalBench()
    {
        super("survivalbench", Material.field_151573_f);
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(World world, IBlockState state)
    {
        // Both tile-creation paths end in the same factory, so the metadata never affects which
        // tile is made.
        return func_149915_a(world, 0);
    }

    @Nullable
    @Override
    public TileEntity func_149915_a(World worldIn, int meta)
    {
        return new TileSurvivalBench();
    }

    /**
     * The server opens the master tile's GUI; the client only reports the click as handled.
     */
    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        TileEntity tile = world.func_175625_s(pos);
        // Returning false lets the click fall through to other handling, such as using the held
        // item.
        if(!(tile instanceof IGuiTile) || !((IGuiTile) tile).canOpenGui())
            return false;

        TileEntity master = ((IGuiTile) tile).getGuiMaster();
        // The coordinates passed are the master's, so CommonProxy.getServerGuiElement looks up the
        // master's tile. With a null master nothing opens, yet the click still counts as handled.
        if(!world.field_72995_K && master != null)
            player.openGui(SurvivalSystems.instance, ((IGuiTile) tile).getGuiID(), world, master.func_174877_v().func_177958_n(), master.func_174877_v().func_177956_o(), master.func_174877_v().func_177952_p());
        return true;
    }
}
