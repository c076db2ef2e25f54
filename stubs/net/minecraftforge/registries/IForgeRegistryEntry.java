// Stand-in for Forge's IForgeRegistryEntry: a registry entry's name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V>
{
    V setRegistryName(ResourceLocation name);

    ResourceLocation getRegistryName();

    class Impl<T> implements IForgeRegistryEntry<T>
    {
        private ResourceLocation registryName;

        @SuppressWarnings("unchecked")
        public final T setRegistryName(ResourceLocation name)
        {
            // Overwrites an earlier name; Forge throws when a name is already set.
            registryName = name;
            return (T) this;
        }

        public final T setRegistryName(String modID, String name) { return setRegistryName(new ResourceLocation(modID, name)); }

        public final ResourceLocation getRegistryName() { return registryName; }
    }
}
