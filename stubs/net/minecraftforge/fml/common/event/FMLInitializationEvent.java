// Stand-in for FML's FMLInitializationEvent: handed to the mod's @Mod.EventHandler methods.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent
{
}
