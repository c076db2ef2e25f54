// Stand-in for Forge's ForgeRegistry: keeps entries by registry name, in registration order.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V>
{
    /**
     * Only names are kept; Forge's registry also assigns each entry a numeric id.
     */
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public void register(V value)
    {
        if(value.getRegistryName() == null || entries.containsKey(value.getRegistryName()))
            throw new IllegalArgumentException("Unnamed or duplicate registry entry: " + value.getRegistryName());
        entries.put(value.getRegistryName(), value);
    }

    public V getValue(ResourceLocation key) { return entries.get(key); }

    public Collection<V> getValuesCollection() { return entries.values(); }
}
