// Stand-in for Need To Breathe's DimensionData: poison (0-255) by position in one dimension.
package mcjty.needtobreathe.data;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class DimensionData
{
    private final Map<BlockPos, Integer> poison = new HashMap<>();

    public int getPoison(World world, BlockPos pos) { return poison.getOrDefault(pos, 0); }

    public void setPoison(BlockPos pos, int value) { poison.put(pos, value); }

    public static int fastrand128() { return ThreadLocalRandom.current().nextInt(128); }
}
