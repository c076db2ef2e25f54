// Stand-in for LWJGL's GL11 (LWJGL 2 needs a GL context and natives): the calls draw nothing.
package org.lwjgl.opengl;

public class GL11
{
    public static final int GL_LIGHTING = 0x0B50;

    public static void glColor4f(float red, float green, float blue, float alpha) {}

    public static void glDisable(int cap) {}
}
