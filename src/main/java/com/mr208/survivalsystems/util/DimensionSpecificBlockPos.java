/*
 * Equality needs both fields to match, so the same position in dimensions 0 and -1 gives two
 * separate keys.
 */
package com.mr208.survivalsystems.util;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A map key for a block position in one dimension.
 */
public class DimensionSpecificBlockPos
{
    public final BlockPos pos;
    public final int dimension;

    public DimensionSpecificBlockPos(BlockPos pos, int dimension)
    {
        this.pos = pos;
        this.dimension = dimension;
    }

    public DimensionSpecificBlockPos(BlockPos pos, World world)
    {
        this(pos, world.field_73011_w.getDimension());
    }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof DimensionSpecificBlockPos && ((DimensionSpecificBlockPos) o).dimension == dimension && ((DimensionSpecificBlockPos) o).pos.equals(pos);
    }

    @Override
    public int hashCode()
    {
        // Equal keys have equal positions and dimensions, so they always hash alike, as hash maps
        // require.
        return 31 * pos.hashCode() + dimension;
    }
}
