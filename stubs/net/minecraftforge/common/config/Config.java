// Stand-in for Forge's @Config: marks a mod's configuration class (values stay at their defaults).
package net.minecraftforge.common.config;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Config
{
    String modid();
}
