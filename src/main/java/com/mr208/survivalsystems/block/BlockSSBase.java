/*
 * Base block that, as soon as it is constructed, registers itself and a plain item form under the
 * survivalsystems namespace with the creative tab set. It also records both in the shared
 * SSContent lists that later model registration walks.
 */
package com.mr208.survivalsystems.block;

import com.mr208.survivalsystems.SSContent;
import com.mr208.survivalsystems.SurvivalSystems;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class BlockSSBase extends Block
{
    public final String name;
    boolean hasFlavor = false;

    public BlockSSBase(String name, Material materialIn)
    {
        super(materialIn);
        this.name = name;

        this.func_149663_c("survivalsystems." + name);
        this.setRegistryName("survivalsystems", name);
        this.func_149647_a(SurvivalSystems.creativeTab);
        // Registration happens inside the constructor, so each instance must be built only once
        // and only while blocks and items are being registered.
        ForgeRegistries.BLOCKS.register(this);
        SSContent.registeredBlocks.add(this);

        ItemBlock itemBlock = new ItemBlock(this);
        itemBlock.setRegistryName("survivalsystems",name);
        ForgeRegistries.ITEMS.register(itemBlock);
        SSContent.registeredItems.add(itemBlock);
    }
}
