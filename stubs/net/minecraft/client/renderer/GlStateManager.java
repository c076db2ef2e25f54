// Stand-in for Minecraft's GlStateManager: OpenGL state calls, which draw nothing here.
package net.minecraft.client.renderer;

public class GlStateManager
{
    public static void func_179094_E() {}

    public static void func_179121_F() {}

    public static void func_179152_a(float x, float y, float z) {}

    public static void func_179109_b(float x, float y, float z) {}

    public static void func_179112_b(int srcFactor, int dstFactor) {}

    public static void func_179147_l() {}

    public static void func_179084_k() {}
}
