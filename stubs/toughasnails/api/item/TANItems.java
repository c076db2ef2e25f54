// Stand-in for Tough As Nails' TANItems: the items of Tough As Nails the mod names.
package toughasnails.api.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class TANItems
{
    public static Item freeze_powder = new Item().setRegistryName("toughasnails", "freeze_powder");

    static
    {
        ForgeRegistries.ITEMS.register(freeze_powder);
    }
}
