// Stand-in for Forge's ShapedOreRecipe: a shaped recipe keyed by stacks, items, blocks or ore names.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ShapedOreRecipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe
{
    protected ItemStack output;
    /** One entry a cell: the stacks it takes, or null for a blank cell. */
    protected List<List<ItemStack>> input = new ArrayList<>();
    protected int width;
    protected int height;

    /**
     * The group argument is ignored here, unlike Forge, which keeps it as the recipe's group; rows
     * must also come first as separate strings, with no leading mirror flag or row array accepted.
     */
    public ShapedOreRecipe(ResourceLocation group, ItemStack result, Object... recipe)
    {
        output = result.func_77946_l();
        while(recipe[height] instanceof String)
            height++;
        width = ((String) recipe[0]).length();
        List<Object> keys = Arrays.asList(recipe).subList(height, recipe.length);
        for(int row = 0; row < height; row++)
            for(char c : ((String) recipe[row]).toCharArray())
                input.add(c == ' ' ? null : ingredient(keys.get(keys.indexOf(c) + 1)));
    }

    private static List<ItemStack> ingredient(Object in)
    {
        if(in instanceof String)
            return OreDictionary.getOres((String) in);
        if(in instanceof ItemStack)
            return Collections.singletonList(((ItemStack) in).func_77946_l());
        if(in instanceof Item)
            return Collections.singletonList(new ItemStack((Item) in, 1, OreDictionary.WILDCARD_VALUE));
        if(in instanceof Block)
            return Collections.singletonList(new ItemStack((Block) in, 1, OreDictionary.WILDCARD_VALUE));
        throw new RuntimeException("Invalid shaped ore recipe: " + in);
    }

    /** Matches the grid at any offset (the stand-in does not mirror). */
    public boolean func_77569_a(InventoryCrafting inv, World world)
    {
        for(int x = 0; x <= inv.func_174922_i() - width; x++)
            for(int y = 0; y <= inv.func_174923_h() - height; y++)
                if(checkMatch(inv, x, y))
                    return true;
        return false;
    }

    private boolean checkMatch(InventoryCrafting inv, int startX, int startY)
    {
        for(int x = 0; x < inv.func_174922_i(); x++)
            for(int y = 0; y < inv.func_174923_h(); y++)
            {
                int subX = x - startX;
                int subY = y - startY;
                List<ItemStack> target = subX >= 0 && subY >= 0 && subX < width && subY < height ? input.get(subX + subY * width) : null;
                ItemStack slot = inv.func_70463_b(x, y);
                if(target == null ? !slot.func_190926_b() : target.stream().noneMatch(t -> OreDictionary.itemMatches(t, slot, false)))
                    return false;
            }
        return true;
    }

    public ItemStack func_77572_b(InventoryCrafting inv) { return output.func_77946_l(); }
}
