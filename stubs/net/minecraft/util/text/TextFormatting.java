// Stand-in for Minecraft's TextFormatting: the colour codes put in text.
package net.minecraft.util.text;

public enum TextFormatting
{
    GRAY('7'), DARK_GRAY('8'), RED('c'), WHITE('f');

    private final String controlString;

    TextFormatting(char code) { controlString = "\u00a7" + code; }

    public String toString() { return controlString; }
}
