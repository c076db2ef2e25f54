// Stand-in for Minecraft's ItemStack (with Forge's capabilities): an item, count, damage and NBT.
package net.minecraft.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * For an empty stack this gives null, where Minecraft's gives the air item.
 */
public final class ItemStack
{
    public static final ItemStack field_190927_a = new ItemStack((Item) null);
    private final Item item;
    private int stackSize;
    private int itemDamage;
    private NBTTagCompound stackTagCompound;
    private ICapabilityProvider capabilities;
    private boolean capabilitiesBuilt;

    public ItemStack(Block blockIn, int amount, int meta) { this(Item.func_150898_a(blockIn), amount, meta); }

    public ItemStack(Item itemIn) { this(itemIn, 1); }

    public ItemStack(Item itemIn, int amount) { this(itemIn, amount, 0); }

    public ItemStack(Item itemIn, int amount, int meta)
    {
        item = itemIn;
        stackSize = amount;
        itemDamage = Math.max(0, meta);
    }

    public ItemStack(NBTTagCompound compound)
    {
        this(ForgeRegistries.ITEMS.getValue(new ResourceLocation(compound.func_74779_i("id"))), compound.func_74771_c("Count"), compound.func_74762_e("Damage"));
        if(compound.func_150297_b("tag", 10))
            stackTagCompound = compound.func_74775_l("tag");
    }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt)
    {
        nbt.func_74778_a("id", item.getRegistryName().toString());
        nbt.func_74774_a("Count", (byte) stackSize);
        nbt.func_74768_a("Damage", itemDamage);
        if(stackTagCompound != null)
            nbt.func_74782_a("tag", stackTagCompound);
        return nbt;
    }

    /**
     * Minecraft also counts the air item, and damage below -32768 or above 65535, as empty; this
     * check does not.
     */
    public boolean func_190926_b() { return this == field_190927_a || item == null || stackSize <= 0; }

    /**
     * For an empty stack this gives null, where Minecraft's gives the air item.
     */
    @Nullable
    public Item func_77973_b() { return func_190926_b() ? null : item; }

    public int func_190916_E() { return func_190926_b() ? 0 : stackSize; }

    public void func_190920_e(int size) { stackSize = size; }

    public void func_190917_f(int quantity) { stackSize += quantity; }

    public void func_190918_g(int quantity) { stackSize -= quantity; }

    public ItemStack func_77979_a(int amount)
    {
        ItemStack split = func_77946_l();
        split.func_190920_e(Math.min(amount, stackSize));
        func_190918_g(split.stackSize);
        return split;
    }

    public ItemStack func_77946_l()
    {
        if(func_190926_b())
            return field_190927_a;
        ItemStack copy = new ItemStack(item, stackSize, itemDamage);
        // Forge's copy also carries capability data over; here the copy rebuilds its capabilities
        // when first asked.
        copy.stackTagCompound = stackTagCompound == null ? null : stackTagCompound.func_74737_b();
        return copy;
    }

    /**
     * This and the next getter both return the stored damage; Forge asks the item for each.
     */
    public int func_77952_i() { return itemDamage; }

    public int func_77960_j() { return itemDamage; }

    public boolean func_77981_g() { return !func_190926_b() && item.func_77614_k(); }

    public int func_77976_d() { return func_190926_b() ? 64 : item.getItemStackLimit(this); }

    public boolean func_77985_e() { return func_77976_d() > 1; }

    public boolean func_77942_o() { return stackTagCompound != null; }

    @Nullable
    public NBTTagCompound func_77978_p() { return stackTagCompound; }

    public void func_77982_d(@Nullable NBTTagCompound nbt) { stackTagCompound = nbt; }

    public String func_82833_r() { return func_82837_s() ? stackTagCompound.func_74775_l("display").func_74779_i("Name") : item.func_77653_i(this); }

    public boolean func_82837_s() { return stackTagCompound != null && stackTagCompound.func_74775_l("display").func_150297_b("Name", 8); }

    public ItemStack func_151001_c(String displayName)
    {
        if(stackTagCompound == null)
            stackTagCompound = new NBTTagCompound();
        if(!stackTagCompound.func_150297_b("display", 10))
            stackTagCompound.func_74782_a("display", new NBTTagCompound());
        stackTagCompound.func_74775_l("display").func_74778_a("Name", displayName);
        return this;
    }

    /**
     * Minecraft also removes the display and tag compounds once they are empty; here they remain.
     */
    public void func_135074_t()
    {
        if(stackTagCompound != null)
            stackTagCompound.func_74775_l("display").func_82580_o("Name");
    }

    /**
     * Only the item's modifiers; Minecraft also adds those stored under AttributeModifiers in the
     * stack's tag.
     */
    public Multimap<String, AttributeModifier> func_111283_C(EntityEquipmentSlot equipmentSlot)
    {
        return func_190926_b() ? HashMultimap.create() : item.getAttributeModifiers(equipmentSlot, this);
    }

    /** Built from Item.initCapabilities when first asked for. */
    private ICapabilityProvider capabilities()
    {
        if(!capabilitiesBuilt && !func_190926_b())
        {
            capabilitiesBuilt = true;
            capabilities = item.initCapabilities(this, null);
        }
        return capabilities;
    }

    @Nullable
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) { return capabilities() == null ? null : capabilities.getCapability(capability, facing); }

    public static boolean func_77970_a(ItemStack stackA, ItemStack stackB)
    {
        return stackA.func_190926_b() && stackB.func_190926_b() || !stackA.func_190926_b() && !stackB.func_190926_b() && Objects.equals(stackA.stackTagCompound, stackB.stackTagCompound);
    }

    public static boolean func_179545_c(ItemStack stackA, ItemStack stackB)
    {
        return stackA == stackB || !stackA.func_190926_b() && !stackB.func_190926_b() && stackA.item == stackB.item && stackA.itemDamage == stackB.itemDamage;
    }

    public static boolean func_77989_b(ItemStack stackA, ItemStack stackB)
    {
        return stackA.func_190926_b() && stackB.func_190926_b() || func_179545_c(stackA, stackB) && stackA.stackSize == stackB.stackSize && func_77970_a(stackA, stackB);
    }
}
