// Stand-in for Minecraft's Potion: a kind of status effect.
package net.minecraft.potion;

public class Potion
{
}
