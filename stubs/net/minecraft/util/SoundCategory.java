// Stand-in for Minecraft's SoundCategory: a sound's volume category.
package net.minecraft.util;

public enum SoundCategory
{
    PLAYERS
}
