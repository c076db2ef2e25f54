// Stand-in for Minecraft's TextComponentString: a plain piece of text.
package net.minecraft.util.text;

public class TextComponentString implements ITextComponent
{
    private final String text;

    public TextComponentString(String msg) { text = msg; }

    public String func_150260_c() { return text; }
}
