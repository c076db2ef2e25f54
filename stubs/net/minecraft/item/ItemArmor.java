// Stand-in for Minecraft's ItemArmor: an item worn in one armor slot.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemArmor extends Item
{
    public final EntityEquipmentSlot field_77881_a;

    public ItemArmor(ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn)
    {
        field_77881_a = equipmentSlotIn;
        func_77625_d(1);
    }

    public enum ArmorMaterial
    {
        IRON
    }
}
