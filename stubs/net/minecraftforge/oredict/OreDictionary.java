// Stand-in for Forge's OreDictionary: stacks by ore name, with the vanilla entries the mod names.
package net.minecraftforge.oredict;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class OreDictionary
{
    public static final int WILDCARD_VALUE = Short.MAX_VALUE;
    private static final Map<String, NonNullList<ItemStack>> ores = new HashMap<>();

    /**
     * Holds only four vanilla entries, whereas Forge registers many more, such as plankWood.
     */
    static
    {
        registerOre("ingotIron", new ItemStack(Items.field_151042_j));
        registerOre("gemDiamond", new ItemStack(Items.field_151045_i));
        registerOre("leather", new ItemStack(Items.field_151116_aA));
        registerOre("slimeball", new ItemStack(Items.field_151123_aH));
    }

    public static void registerOre(String name, ItemStack ore) { getOres(name, true).add(ore); }

    public static boolean doesOreNameExist(String name) { return ores.containsKey(name); }

    public static NonNullList<ItemStack> getOres(String name) { return getOres(name, true); }

    public static NonNullList<ItemStack> getOres(String name, boolean alwaysCreateEntry)
    {
        return alwaysCreateEntry ? ores.computeIfAbsent(name, n -> NonNullList.func_191196_a()) : ores.getOrDefault(name, NonNullList.func_191196_a());
    }

    public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict)
    {
        // Two empty stacks never match here, whereas in Forge they do.
        return !target.func_190926_b() && !input.func_190926_b() && target.func_77973_b() == input.func_77973_b()
                && (target.func_77960_j() == WILDCARD_VALUE && !strict || target.func_77960_j() == input.func_77960_j());
    }
}
