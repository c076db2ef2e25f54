// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names, with their items.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Blocks
{
    /**
     * Air is not registered here, unlike Minecraft, which registers it as minecraft:air.
     */
    public static final Block field_150350_a = new Block(Material.field_151579_a);
    public static final Block field_150360_v = register("sponge", Material.field_151576_e);
    public static final Block field_150331_J = register("piston", Material.field_151576_e);
    public static final Block field_150411_aY = register("iron_bars", Material.field_151573_f);

    private static Block register(String name, Material material)
    {
        Block block = new Block(material).setRegistryName("minecraft", name);
        ForgeRegistries.BLOCKS.register(block);
        ForgeRegistries.ITEMS.register(new ItemBlock(block).setRegistryName("minecraft", name));
        return block;
    }
}
