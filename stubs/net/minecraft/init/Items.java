// Stand-in for Minecraft's Items: the vanilla items the mod and the ore dictionary name.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Items
{
    public static final Item field_151042_j = register("iron_ingot");
    public static final Item field_151045_i = register("diamond");
    public static final Item field_151116_aA = register("leather");
    public static final Item field_151123_aH = register("slime_ball");
    public static final Item field_151008_G = register("feather");
    public static final Item field_151016_H = register("gunpowder");
    /**
     * A plain Item here that stacks to 64 with no durability, unlike Minecraft's pickaxe, which
     * stacks to one.
     */
    public static final Item field_151035_b = register("iron_pickaxe");
    public static final Item field_151044_h = register("coal");
    public static final Item field_151065_br = register("blaze_powder");
    public static final Item field_151102_aT = register("sugar");
    public static final Item field_151115_aP = register("fish");
    public static final Item field_151150_bK = register("golden_carrot");

    private static Item register(String name)
    {
        Item item = new Item().setRegistryName("minecraft", name);
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
