// Stand-in for Deep Resonance's RadiationConfiguration: the suit protection by pieces worn (0-4).
package mcjty.deepresonance.radiation;

public class RadiationConfiguration
{
    public static float[] suitProtection = new float[]{0, 0.27F, 0.51F, 0.75F, 0.95F};
}
