// Stand-in for FML's @Optional (the stand-in strips nothing: every optional mod's stand-in is here).
package net.minecraftforge.fml.common;

import java.lang.annotation.*;

public final class Optional
{
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface InterfaceList
    {
        Interface[] value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface Interface
    {
        String iface();

        String modid();
    }
}
