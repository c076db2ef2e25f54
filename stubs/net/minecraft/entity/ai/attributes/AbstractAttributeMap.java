// Stand-in for Minecraft's AbstractAttributeMap: an entity's attributes and their modifiers.
package net.minecraft.entity.ai.attributes;

import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Map;

public class AbstractAttributeMap
{
    private final Map<String, Instance> attributes = new HashMap<>();

    public IAttributeInstance func_111150_b(IAttribute attribute)
    {
        // Returns the existing instance for a repeated name, where Minecraft throws.
        return attributes.computeIfAbsent(attribute.func_111108_a(), name -> new Instance(attribute));
    }

    public IAttributeInstance func_111151_a(IAttribute attribute) { return attributes.get(attribute.func_111108_a()); }

    public void func_111147_b(Multimap<String, AttributeModifier> map)
    {
        map.forEach((name, modifier) -> {
            if(attributes.containsKey(name))
                attributes.get(name).modifiers.put(modifier.func_111167_a(), modifier);
        });
    }

    public void func_111148_a(Multimap<String, AttributeModifier> map)
    {
        map.forEach((name, modifier) -> {
            if(attributes.containsKey(name))
                attributes.get(name).modifiers.remove(modifier.func_111167_a());
        });
    }

    private static class Instance implements IAttributeInstance
    {
        final IAttribute attribute;
        final Map<Object, AttributeModifier> modifiers = new HashMap<>();

        Instance(IAttribute attribute) { this.attribute = attribute; }

        /**
         * Sums every modifier whatever its operation, where Minecraft multiplies for operations 1
         * and 2.
         */
        public double func_111126_e()
        {
            double value = attribute.func_111110_b();
            for(AttributeModifier m : modifiers.values())
                value += m.func_111164_d();
            return attribute.func_111109_a(value);
        }
    }
}
