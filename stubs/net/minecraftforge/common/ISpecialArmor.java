// Stand-in for Forge's ISpecialArmor: armor that gives its own protection and takes its own wear.
package net.minecraftforge.common;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

public interface ISpecialArmor
{
    ArmorProperties getProperties(EntityLivingBase player, ItemStack armor, DamageSource source, double damage, int slot);

    int getArmorDisplay(EntityPlayer player, ItemStack armor, int slot);

    void damageArmor(EntityLivingBase entity, ItemStack stack, DamageSource source, int damage, int slot);

    class ArmorProperties
    {
        public double Armor;
        public double Toughness;

        /** The stand-in takes no share of the damage by ratio or priority. */
        public ArmorProperties(int priority, double ratio, int max) {}
    }
}
