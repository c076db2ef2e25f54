/*
 * Abstract base for blocks that own a tile entity and drop that tile's contents when broken. On
 * removal, func_180663_b parks the tile in a static map keyed by dimension and position before the
 * tile is cleared from the world, so a later getDrops can still reach it. getDrops adds the
 * inventory stacks first and then the block's own drops, and removes the map entry. Any entry
 * still left is discarded at the end of each server tick.
 */
package com.mr208.survivalsystems.block;

import com.mr208.survivalsystems.util.DimensionSpecificBlockPos;
import com.mr208.survivalsystems.util.ISSInventory;
import com.mr208.survivalsystems.util.SSInventoryHandler;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

@Mod.EventBusSubscriber(modid = "survivalsystems")
public abstract class BlockSSTile extends BlockSSBase implements ITileEntityProvider
{

    public BlockSSTile(String name, Material materialIn)
    {
        super(name, materialIn);
    }

    // Tile Drop Breaking

    private static final Map<DimensionSpecificBlockPos, TileEntity> temporaryTiles = new HashMap<>();

    /**
     * Clearing at the end of every server tick keeps the map from holding tiles whose getDrops
     * never ran; an entry lives at most until the tick it was stored in ends.
     */
    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event)
    {
        if(event.phase== TickEvent.Phase.END)
            temporaryTiles.clear();
    }

    @Override
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
    {
        TileEntity tile = world.func_175625_s(pos);
        // A non-World accessor falls back to dimension 0, so the key only matches a stored entry
        // if the break happened in dimension 0.
        DimensionSpecificBlockPos dpos = new DimensionSpecificBlockPos(pos, world instanceof World?((World)world).field_73011_w.getDimension():0);
        // The live tile wins; the parked one is used only once the world no longer returns a tile
        // at pos.
        if(tile==null&&temporaryTiles.containsKey(dpos))
            tile = temporaryTiles.get(dpos);
        if(tile!=null)
        {
            // ISSInventory tiles supply their own drop list, and empty stacks in it are skipped.
            if(tile instanceof ISSInventory && ((ISSInventory)tile).getDroppedItems()!=null)
            {
                for(ItemStack s : ((ISSInventory)tile).getDroppedItems())
                    if(!s.func_190926_b())
                        drops.add(s);
            } else
            if(tile.hasCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY,null))
            {
                IItemHandler h = tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
                // Only SSInventoryHandler slots are copied out; a tile whose handler is another
                // type adds nothing here.
                if(h instanceof SSInventoryHandler)
                    for(int i = 0; i < h.getSlots(); i++)
                        if(!h.getStackInSlot(i).func_190926_b())
                        {
                            // The stack object goes into the drops and its slot is then set empty,
                            // so the same stacks cannot be collected a second time from this tile.
                            drops.add(h.getStackInSlot(i));
                            ((SSInventoryHandler)h).setStackInSlot(i, ItemStack.field_190927_a);
                        }
            }
        }
        super.getDrops(drops, world, pos, state, fortune);
        // Removing the entry after use means a second getDrops at this position only sees a live
        // tile.
        temporaryTiles.remove(dpos);
    }

    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
    {
        TileEntity tileEntity = worldIn.func_175625_s(pos);
        // The tile must be parked before super runs and before the removal call below, otherwise
        // getDrops running after the tile is gone would find nothing to drop.
        temporaryTiles.put(new DimensionSpecificBlockPos(pos, worldIn), tileEntity);
        super.func_180663_b(worldIn, pos, state);
        worldIn.func_175713_t(pos);
    }

    @Override
    public boolean hasTileEntity(IBlockState state)
    {
        return true;
    }
    @Nullable
    @Override
    abstract public TileEntity createTileEntity(World world, IBlockState state);
}
