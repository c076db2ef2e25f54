/*
 * Base for the mod's container screens; drawColouredRect turns a size into corners, so x 10 and
 * width 5 fill up to x 15.
 */
package com.mr208.survivalsystems.client.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;

public abstract class GuiContainerBase extends GuiContainer
{
    public GuiContainerBase(Container container)
    {
        super(container);
    }

    public void drawColouredRect(int x, int y, int width, int height, int colour)
    {
        func_73734_a(x, y, x + width, y + height, colour);
    }
}
