// Stand-in for Minecraft's TextureMap: records the sprites registered for the atlas.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class TextureMap
{
    public final List<ResourceLocation> registeredSprites = new ArrayList<>();

    public TextureAtlasSprite func_174942_a(ResourceLocation location)
    {
        registeredSprites.add(location);
        return new TextureAtlasSprite(location.toString());
    }
}
