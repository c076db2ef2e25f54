// Stand-in for Minecraft's Minecraft: the client singleton (player, screen, fonts, textures).
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft
{
    private static Minecraft field_71432_P;
    public EntityPlayerSP field_71439_g;
    public GuiScreen field_71462_r;
    public final FontRenderer field_71466_p = new FontRenderer();
    public final TextureManager field_71446_o = new TextureManager();

    public Minecraft() { field_71432_P = this; }

    public static Minecraft func_71410_x() { return field_71432_P; }

    /** Shows a screen laid out for a 854x480 window at GUI scale 2. */
    public void func_147108_a(@Nullable GuiScreen guiScreenIn)
    {
        field_71462_r = guiScreenIn;
        if(guiScreenIn != null)
            guiScreenIn.func_146280_a(this, 427, 240);
    }
}
