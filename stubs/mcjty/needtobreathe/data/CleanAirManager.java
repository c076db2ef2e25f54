// Stand-in for Need To Breathe's CleanAirManager: the poison data of each dimension.
package mcjty.needtobreathe.data;

import java.util.HashMap;
import java.util.Map;

public class CleanAirManager
{
    private static final CleanAirManager instance = new CleanAirManager();
    private final Map<Integer, DimensionData> dimensionDataMap = new HashMap<>();

    public static CleanAirManager getManager() { return instance; }

    public DimensionData getDimensionData(int dimension) { return dimensionDataMap.get(dimension); }

    public DimensionData getOrCreateDimensionData(int dimension) { return dimensionDataMap.computeIfAbsent(dimension, d -> new DimensionData()); }
}
