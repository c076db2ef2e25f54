/*
 * Returns Deep Resonance's configured suit protection array itself, so callers share that
 * configuration array.
 */
package com.mr208.survivalsystems.compat;

import mcjty.deepresonance.radiation.RadiationConfiguration;

public class DeepResonanceHelper
{
    public static float[] getSuitProtection()
    {
        return RadiationConfiguration.suitProtection;
    }
}
