// Stand-in for Minecraft's AttributeModifier: an amount added to an attribute (the stand-in adds all).
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier
{
    private final UUID id;
    private final double amount;

    public AttributeModifier(UUID idIn, String nameIn, double amountIn, int operationIn)
    {
        id = idIn;
        amount = amountIn;
    }

    public UUID func_111167_a() { return id; }

    public double func_111164_d() { return amount; }
}
