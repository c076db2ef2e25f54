// Stand-in for Minecraft's ITextComponent: a piece of chat or display text.
package net.minecraft.util.text;

public interface ITextComponent
{
    String func_150260_c();
}
