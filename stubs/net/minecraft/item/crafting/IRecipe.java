// Stand-in for Minecraft's IRecipe: a crafting recipe.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Only two of Minecraft's IRecipe methods appear.
 */
public interface IRecipe extends IForgeRegistryEntry<IRecipe>
{
    boolean func_77569_a(InventoryCrafting inv, World worldIn);

    ItemStack func_77572_b(InventoryCrafting inv);
}
