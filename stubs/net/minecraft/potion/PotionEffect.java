// Stand-in for Minecraft's PotionEffect: a status effect with a duration and amplifier.
package net.minecraft.potion;

public class PotionEffect
{
    private final Potion potion;
    private final int amplifier;

    /**
     * Duration and both flags are dropped; Minecraft's effect keeps them.
     */
    public PotionEffect(Potion potionIn, int durationIn, int amplifierIn, boolean ambientIn, boolean showParticlesIn)
    {
        potion = potionIn;
        amplifier = amplifierIn;
    }

    public Potion func_188419_a() { return potion; }

    public int func_76458_c() { return amplifier; }
}
