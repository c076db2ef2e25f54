// Stand-in for FML's @SidedProxy: the Loader fills the field with the class named for its side.
package net.minecraftforge.fml.common;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SidedProxy
{
    String clientSide() default "";

    String serverSide() default "";
}
