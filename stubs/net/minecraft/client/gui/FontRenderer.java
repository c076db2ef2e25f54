// Stand-in for Minecraft's FontRenderer: keeps the strings drawn (6 pixels a character).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer
{
    public final List<String> drawnStrings = new ArrayList<>();

    public int func_78276_b(String text, int x, int y, int color)
    {
        drawnStrings.add(text);
        return x + text.length() * 6;
    }
}
