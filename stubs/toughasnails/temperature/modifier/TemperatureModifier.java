// Stand-in for Tough As Nails' TemperatureModifier: a temperature modifier with an id.
package toughasnails.temperature.modifier;

import toughasnails.api.temperature.ITemperatureModifier;

public abstract class TemperatureModifier implements ITemperatureModifier
{
    private final String id;

    protected TemperatureModifier(String id) { this.id = id; }

    public String getId() { return id; }
}
