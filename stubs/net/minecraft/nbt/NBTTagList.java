// Stand-in for Minecraft's NBTTagList: an ordered list of tags.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase
{
    private final List<NBTBase> tagList = new ArrayList<>();

    /**
     * Adds any tag; Minecraft's list refuses one whose type differs from its first.
     */
    public void func_74742_a(NBTBase tag) { tagList.add(tag); }

    public int func_74745_c() { return tagList.size(); }

    public NBTTagCompound func_150305_b(int i)
    {
        NBTBase tag = i >= 0 && i < tagList.size() ? tagList.get(i) : null;
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    public byte func_74732_a() { return 9; }

    public NBTTagList func_74737_b()
    {
        NBTTagList copy = new NBTTagList();
        for(NBTBase tag : tagList)
            copy.func_74742_a(tag.func_74737_b());
        return copy;
    }

    public boolean equals(Object o) { return o instanceof NBTTagList && tagList.equals(((NBTTagList) o).tagList); }

    public int hashCode() { return tagList.hashCode(); }
}
