// Stand-in for Minecraft's TextureAtlasSprite: a sprite of the texture atlas.
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite
{
    public TextureAtlasSprite(String spriteName) {}
}
