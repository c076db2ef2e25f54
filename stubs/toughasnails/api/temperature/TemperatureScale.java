// Stand-in for Tough As Nails' TemperatureScale: the ranges a raw temperature falls into.
package toughasnails.api.temperature;

public class TemperatureScale
{
    public static TemperatureRange getTemperatureRange(int rawValue)
    {
        int top = 0;
        for(TemperatureRange range : TemperatureRange.values())
            if(rawValue < (top += range.size))
                return range;
        return TemperatureRange.HOT;
    }

    public enum TemperatureRange
    {
        ICY(6), COOL(5), MILD(4), WARM(5), HOT(6);

        private final int size;

        TemperatureRange(int size) { this.size = size; }
    }
}
