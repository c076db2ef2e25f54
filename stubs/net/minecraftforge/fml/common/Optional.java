// Stand-in for FML's @Optional: real FML strips the named interface when its mod is absent; the
// stand-in keeps it, as every optional mod's stand-in is on the class path.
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
