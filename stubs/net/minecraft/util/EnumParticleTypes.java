// Stand-in for Minecraft's EnumParticleTypes: particle kinds.
package net.minecraft.util;

public enum EnumParticleTypes
{
    WATER_BUBBLE, CLOUD
}
