// Stand-in for FML's FMLPreInitializationEvent: handed to the mod's @Mod.EventHandler methods.
package net.minecraftforge.fml.common.event;

/**
 * Empty here, while FML's carries the mod's log and config file.
 */
public class FMLPreInitializationEvent
{
}
