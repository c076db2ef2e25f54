// Stand-in for Minecraft's SoundEvents: the sounds the mod plays.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents
{
    public static final SoundEvent field_187829_fQ = new SoundEvent(new ResourceLocation("entity.squid.ambient"));
    public static final SoundEvent field_187631_bo = new SoundEvent(new ResourceLocation("entity.firework.launch"));
}
