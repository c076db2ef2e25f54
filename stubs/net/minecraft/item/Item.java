// Stand-in for Minecraft's Item (with Forge's additions): a kind of item.
package net.minecraft.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item>
{
    static final Map<Block, Item> field_179220_a = new HashMap<>();
    protected int field_77777_bU = 64;
    protected boolean field_77787_bX;
    private String field_77774_bZ;
    private CreativeTabs field_77701_a;

    /**
     * Gives null for a block with no item, where Minecraft gives the air item.
     */
    @Nullable
    public static Item func_150898_a(Block blockIn) { return field_179220_a.get(blockIn); }

    public Item func_77655_b(String unlocalizedName)
    {
        field_77774_bZ = unlocalizedName;
        return this;
    }

    public String func_77658_a() { return "item." + field_77774_bZ; }

    public String func_77667_c(ItemStack stack) { return func_77658_a(); }

    public String func_77653_i(ItemStack stack) { return I18n.func_135052_a(func_77667_c(stack) + ".name").trim(); }

    public Item func_77627_a(boolean hasSubtypes)
    {
        field_77787_bX = hasSubtypes;
        return this;
    }

    public boolean func_77614_k() { return field_77787_bX; }

    public Item func_77625_d(int maxStackSize)
    {
        field_77777_bU = maxStackSize;
        return this;
    }

    public int func_77639_j() { return field_77777_bU; }

    public int getItemStackLimit(ItemStack stack) { return func_77639_j(); }

    public Item func_77637_a(CreativeTabs tab)
    {
        field_77701_a = tab;
        return this;
    }

    @Nullable
    public CreativeTabs func_77640_w() { return field_77701_a; }

    /**
     * Unlike Minecraft, the search tab does not list every item here.
     */
    protected boolean func_194125_a(CreativeTabs targetTab) { return targetTab != null && targetTab == func_77640_w(); }

    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)
    {
        if(func_194125_a(tab))
            items.add(new ItemStack(this));
    }

    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {}

    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) { return false; }

    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) { return !oldStack.equals(newStack); }

    @Nullable
    public NBTTagCompound getNBTShareTag(ItemStack stack) { return stack.func_77978_p(); }

    @Nullable
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable NBTTagCompound nbt) { return null; }

    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) { return HashMultimap.create(); }

    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {}

    @Nullable
    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) { return null; }

    @Nullable
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped _default) { return null; }
}
