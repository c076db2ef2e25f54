package com.mr208.survivalsystems;

import com.mr208.survivalsystems.item.armor.ItemArmorUpgrades.ArmorUpgrades;
import com.mr208.survivalsystems.item.armor.ItemExosuit;

import static com.mr208.survivalsystems.SSContent.*;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * Builds suit pieces and their wearers for the tests, through the pieces' own item handler.
 */
public class Suit
{
    public static final ItemStack NONE = ItemStack.field_190927_a;
    public static final BlockPos POS = new BlockPos(0, 0, 0);

    public static ItemStack upgrade(ArmorUpgrades upgrade, int count)
    {
        // Metadata is the upgrade's ordinal, so reordering ArmorUpgrades changes which upgrade
        // each stack stands for.
        return new ItemStack(armorUpgrades, count, upgrade.ordinal());
    }

    /** A piece with contents from slot 0 (the plate) on; an empty stack leaves its slot empty. */
    public static ItemStack piece(ItemExosuit item, ItemStack... contents)
    {
        ItemStack piece = new ItemStack(item);
        // The cast throws ClassCastException unless the piece's handler is modifiable; contents
        // fill slots 0, 1, 2 and on, in order.
        IItemHandlerModifiable inv = (IItemHandlerModifiable) piece.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
        for(int i = 0; i < contents.length; i++)
            inv.setStackInSlot(i, contents[i]);
        return piece;
    }

    public static EntityPlayer wearing(World world, ItemStack... pieces)
    {
        EntityPlayer player = new EntityPlayer(world);
        player.field_70122_E = true;
        for(ItemStack piece : pieces)
            player.func_184201_a(((ItemExosuit) piece.func_77973_b()).field_77881_a, piece);
        return player;
    }

    /** The full suit, the chest filled with air. */
    public static EntityPlayer fullSuit(World world, ItemStack helm, ItemStack chest, ItemStack legs, ItemStack boots)
    {
        // The air is set on the chest stack passed in, before it is worn.
        exoChest.setAir(chest, 100000);
        return wearing(world, helm, chest, legs, boots);
    }
}
