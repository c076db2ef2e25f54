// Stand-in for Minecraft's SoundEvent: a named sound.
package net.minecraft.util;

public class SoundEvent
{
    public SoundEvent(ResourceLocation soundNameIn) {}
}
