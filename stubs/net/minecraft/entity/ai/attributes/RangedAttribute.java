// Stand-in for Minecraft's RangedAttribute: an attribute clamped between a minimum and maximum.
package net.minecraft.entity.ai.attributes;

import javax.annotation.Nullable;

public class RangedAttribute implements IAttribute
{
    private final String unlocalizedName;
    private final double defaultValue;
    private final double minimumValue;
    private final double maximumValue;

    /**
     * Ignores the parent and checks no bounds, where Minecraft throws on an invalid range or
     * default.
     */
    public RangedAttribute(@Nullable IAttribute parentIn, String unlocalizedNameIn, double defaultValue, double minimumValueIn, double maximumValueIn)
    {
        unlocalizedName = unlocalizedNameIn;
        this.defaultValue = defaultValue;
        minimumValue = minimumValueIn;
        maximumValue = maximumValueIn;
    }

    public String func_111108_a() { return unlocalizedName; }

    public double func_111109_a(double value) { return Math.max(minimumValue, Math.min(maximumValue, value)); }

    public double func_111110_b() { return defaultValue; }
}
