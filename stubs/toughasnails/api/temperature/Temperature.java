// Stand-in for Tough As Nails' Temperature: a raw temperature (0-25) and its range.
package toughasnails.api.temperature;

public class Temperature
{
    private final int rawValue;

    public Temperature(int rawValue) { this.rawValue = rawValue; }

    public int getRawValue() { return rawValue; }

    public TemperatureScale.TemperatureRange getRange() { return TemperatureScale.getTemperatureRange(rawValue); }
}
