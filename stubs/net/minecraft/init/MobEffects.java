// Stand-in for Minecraft's MobEffects: the status effects the mod uses.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects
{
    public static final Potion field_76439_r = new Potion();
}
