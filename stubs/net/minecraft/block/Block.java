// Stand-in for Minecraft's Block (with Forge's additions): a kind of block with one state.
package net.minecraft.block;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block>
{
    protected final Material field_149764_J;
    private final IBlockState defaultBlockState = () -> this;
    private String field_149770_b;
    private CreativeTabs field_149772_a;

    public Block(Material materialIn) { field_149764_J = materialIn; }

    public Block func_149663_c(String name)
    {
        field_149770_b = name;
        return this;
    }

    public String func_149739_a() { return "tile." + field_149770_b; }

    public Block func_149647_a(CreativeTabs tab)
    {
        field_149772_a = tab;
        return this;
    }

    public CreativeTabs func_149708_J() { return field_149772_a; }

    public final IBlockState func_176223_P() { return defaultBlockState; }

    public Material func_149688_o(IBlockState state) { return field_149764_J; }

    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        // Always adds exactly one stack of the block's item and ignores fortune and state.
        // Minecraft's Block asks quantityDropped, getItemDropped and damageDropped instead.
        return false;
    }

    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
    {
        if(hasTileEntity(state))
            worldIn.func_175713_t(pos);
    }

    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
    {
        if(Item.func_150898_a(this) != null)
            drops.add(new ItemStack(Item.func_150898_a(this)));
    }

    public boolean hasTileEntity(IBlockState state) { return this instanceof ITileEntityProvider; }

    /**
     * Passes meta 0, where Forge's Block passes the state's metadata.
     */
    @Nullable
    public TileEntity createTileEntity(World world, IBlockState state)
    {
        return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, 0) : null;
    }
}
