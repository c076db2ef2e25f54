// Stand-in for FML's FMLCommonHandler: the side the Loader started (the stand-in runs one side).
package net.minecraftforge.fml.common;

import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler
{
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    Side side = Side.CLIENT;

    public static FMLCommonHandler instance() { return INSTANCE; }

    /**
     * The side is fixed here, unlike FML, which answers by the calling thread.
     */
    public Side getEffectiveSide() { return side; }
}
