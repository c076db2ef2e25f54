// Stand-in for Minecraft's ModelBox: one box of a model part.
package net.minecraft.client.model;

public class ModelBox
{
}
