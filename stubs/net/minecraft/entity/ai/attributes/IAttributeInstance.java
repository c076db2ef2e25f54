// Stand-in for Minecraft's IAttributeInstance: an attribute's value on one entity.
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance
{
    double func_111126_e();
}
