// Stand-in for Minecraft's NBTTagCompound: tags by key; plain values are kept boxed.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase
{
    private final Map<String, Object> tagMap = new HashMap<>();

    public void func_74782_a(String key, NBTBase value) { tagMap.put(key, value); }

    public void func_74757_a(String key, boolean value) { tagMap.put(key, (byte) (value ? 1 : 0)); }

    public void func_74774_a(String key, byte value) { tagMap.put(key, value); }

    public void func_74768_a(String key, int value) { tagMap.put(key, value); }

    public void func_74778_a(String key, String value) { tagMap.put(key, value); }

    public boolean func_74764_b(String key) { return tagMap.containsKey(key); }

    /** Type 10 is a compound, 9 a list, 8 a string, 99 any number. */
    public boolean func_150297_b(String key, int type)
    {
        Object v = tagMap.get(key);
        // Minecraft's also matches an exact numeric type, such as 3 for an int; here plain numbers
        // match only 99.
        return v instanceof NBTBase ? ((NBTBase) v).func_74732_a() == type : type == 8 ? v instanceof String : v instanceof Number && type == 99;
    }

    public void func_82580_o(String key) { tagMap.remove(key); }

    public byte func_74771_c(String key) { return tagMap.get(key) instanceof Number ? ((Number) tagMap.get(key)).byteValue() : 0; }

    public int func_74762_e(String key) { return tagMap.get(key) instanceof Number ? ((Number) tagMap.get(key)).intValue() : 0; }

    public String func_74779_i(String key) { return tagMap.get(key) instanceof String ? (String) tagMap.get(key) : ""; }

    public NBTTagCompound func_74775_l(String key) { return func_150297_b(key, 10) ? (NBTTagCompound) tagMap.get(key) : new NBTTagCompound(); }

    /**
     * The type is ignored; Minecraft gives a new list when a non-empty list holds another type.
     */
    public NBTTagList func_150295_c(String key, int type) { return func_150297_b(key, 9) ? (NBTTagList) tagMap.get(key) : new NBTTagList(); }

    public byte func_74732_a() { return 10; }

    public NBTTagCompound func_74737_b()
    {
        NBTTagCompound copy = new NBTTagCompound();
        tagMap.forEach((k, v) -> copy.tagMap.put(k, v instanceof NBTBase ? ((NBTBase) v).func_74737_b() : v));
        return copy;
    }

    public boolean equals(Object o) { return o instanceof NBTTagCompound && tagMap.equals(((NBTTagCompound) o).tagMap); }

    public int hashCode() { return tagMap.hashCode(); }
}
