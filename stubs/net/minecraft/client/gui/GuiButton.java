// Stand-in for Minecraft's GuiButton.
package net.minecraft.client.gui;

public class GuiButton extends Gui
{
}
