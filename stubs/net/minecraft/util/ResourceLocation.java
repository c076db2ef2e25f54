// Stand-in for Minecraft's ResourceLocation: a "domain:path" name.
package net.minecraft.util;

public class ResourceLocation
{
    protected final String resourceDomain;
    protected final String resourcePath;

    public ResourceLocation(String resourceName)
    {
        // Minecraft keeps domain minecraft when the colon is at index 0 or 1; here "a:b" gives
        // domain a.
        this(resourceName.contains(":") ? resourceName.substring(0, resourceName.indexOf(':')) : "minecraft", resourceName.substring(resourceName.indexOf(':') + 1));
    }

    public ResourceLocation(String resourceDomainIn, String resourcePathIn)
    {
        resourceDomain = resourceDomainIn.toLowerCase();
        resourcePath = resourcePathIn.toLowerCase();
    }

    public String func_110624_b() { return resourceDomain; }

    public String func_110623_a() { return resourcePath; }

    public String toString() { return resourceDomain + ":" + resourcePath; }

    public boolean equals(Object o) { return o instanceof ResourceLocation && toString().equals(o.toString()); }

    public int hashCode() { return toString().hashCode(); }
}
