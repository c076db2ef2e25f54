// Stand-in for Forge's ModelLoader: records the item models the mod binds.
package net.minecraftforge.client.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader extends ModelBakery
{
    public static final List<ModelResourceLocation> customModels = new ArrayList<>();
    public static final Map<Item, ItemMeshDefinition> customMeshes = new LinkedHashMap<>();

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model)
    {
        // Keeps only the model; Forge maps it under its item and metadata.
        customModels.add(model);
    }

    public static void setCustomMeshDefinition(Item item, ItemMeshDefinition meshDefinition)
    {
        customMeshes.put(item, meshDefinition);
    }
}
