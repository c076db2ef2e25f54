// Stand-in for Tough As Nails' IModifierMonitor: collects the steps of a temperature breakdown.
package toughasnails.api.temperature;

public interface IModifierMonitor
{
    void addEntry(Context context);

    class Context
    {
        public final String modifierId;
        public final String description;
        public final Temperature startTemperature;
        public final Temperature endTemperature;

        public Context(String modifierId, String description, Temperature startTemperature, Temperature endTemperature)
        {
            this.modifierId = modifierId;
            this.description = description;
            this.startTemperature = startTemperature;
            this.endTemperature = endTemperature;
        }
    }
}
