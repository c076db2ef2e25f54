// Stand-in for Need To Breathe's Config: the settings the mod reads.
package mcjty.needtobreathe.config;

public class Config
{
    public static int POISON_THRESSHOLD = 55;
    public static float PROTECTIVE_HELMET_FACTOR = 0.5F;
}
