// Stand-in for Minecraft's ModelBakery: records the item model variants registered.
package net.minecraft.client.renderer.block.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ModelBakery
{
    public static final List<ResourceLocation> itemVariants = new ArrayList<>();

    public static void registerItemVariants(Item item, ResourceLocation... names)
    {
        itemVariants.addAll(Arrays.asList(names));
    }
}
