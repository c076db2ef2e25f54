// Stand-in for Tough As Nails' TemperatureHelper: keeps the registered temperature modifiers.
package toughasnails.api.temperature;

import java.util.ArrayList;
import java.util.List;

public class TemperatureHelper
{
    public static final List<ITemperatureModifier> modifiers = new ArrayList<>();

    public static void registerTemperatureModifier(ITemperatureModifier modifier) { modifiers.add(modifier); }
}
