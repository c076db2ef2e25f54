// Stand-in for Deep Resonance's IRadiationArmor: armor that gives its radiation protection table.
package mcjty.deepresonance.api;

public interface IRadiationArmor
{
    float[] protection();
}
