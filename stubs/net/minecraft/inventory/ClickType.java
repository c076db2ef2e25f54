// Stand-in for Minecraft's ClickType: the kinds of slot click the stand-in handles.
package net.minecraft.inventory;

public enum ClickType
{
    PICKUP, QUICK_MOVE
}
