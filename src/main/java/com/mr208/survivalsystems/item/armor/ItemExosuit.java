/*
 * Exosuit armor pieces whose protection comes from the fitted plate and whose extras come from
 * fitted upgrades. Stored items live in the "inventory" list. setContainedItems writes that list
 * and reruns recalculateUpgrades, which rebuilds the upgrade compound that the attribute and air
 * methods read. Air lives only on the chest piece: it is capped by the fitted air tanks, refills
 * out of water and is spent by useAir from any worn piece.
 */
package com.mr208.survivalsystems.item.armor;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.mr208.survivalsystems.SSConfig;
import com.mr208.survivalsystems.SSContent;
import com.mr208.survivalsystems.SurvivalSystems;
import com.mr208.survivalsystems.client.model.ModelExosuit;
import com.mr208.survivalsystems.compat.DeepResonanceHelper;
import com.mr208.survivalsystems.compat.NeedToBreatheHelper;
import com.mr208.survivalsystems.item.IUpgrade;
import com.mr208.survivalsystems.item.IUpgradeableItem;
import com.mr208.survivalsystems.util.Lib;
import com.mr208.survivalsystems.util.Misc;
import com.mr208.survivalsystems.util.NBTHelper;
import com.mr208.survivalsystems.util.SSAttributes;
import com.mr208.survivalsystems.util.SSItemStackHandler;
import com.mr208.survivalsystems.util.SSSlot;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import javax.annotation.Nullable;

import mcjty.deepresonance.api.IRadiationArmor;
import mcjty.needtobreathe.api.IProtectiveHelmet;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.DamageSource;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.common.ISpecialArmor;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fml.common.Optional;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * An exosuit piece. Its storage holds the armor plate in slot 0 and upgrades in slots 1 to 4; the
 * upgrades they give are kept in the "upgrades" compound. The chest piece holds the suit's air.
 */
@Optional.InterfaceList({
        // These interfaces are stripped when their mods are absent, so the class still loads
        // without them.
        @Optional.Interface(iface = "mcjty.needtobreathe.api.IProtectiveHelmet", modid = "needtobreathe"),
        @Optional.Interface(iface = "mcjty.deepresonance.api.IRadiationArmor", modid = "deepresonance")})
public class ItemExosuit extends ItemArmor implements IUpgradeableItem, ISpecialArmor, IProtectiveHelmet, IRadiationArmor
{
    // One of the Lib piece types, reported through getUpgradeType.
    private final String upgradeType;
    // Derived from the registry name, so each piece has its own id and keeps the same one on every
    // run.
    private final UUID modifierId;

    public ItemExosuit(String name, EntityEquipmentSlot slot, String upgradeType)
    {
        // Armor points come from the plate through getProperties, not from this material.
        super(ArmorMaterial.IRON, 0, slot);
        this.upgradeType = upgradeType;
        this.modifierId = UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));

        this.func_77655_b("survivalsystems." + name);
        this.func_77637_a(SurvivalSystems.creativeTab);
        this.setRegistryName("survivalsystems", name);
        ForgeRegistries.ITEMS.register(this);
        SSContent.registeredItems.add(this);
    }

    // True only when all four slots hold exosuit pieces, whatever plates or upgrades they carry.
    public static boolean hasFullArmor(EntityPlayer player)
    {
        return player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == SSContent.exoHelm
                && player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == SSContent.exoChest
                && player.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == SSContent.exoLegs
                && player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == SSContent.exoBoots;
    }

    public int getAir(ItemStack stack)
    {
        return NBTHelper.getInt(stack, "air");
    }

    public void setAir(ItemStack stack, int air)
    {
        // Clamped to 0 through getMaxAir: with a cap of 600, storing 650 keeps 600 and storing -5
        // keeps 0.
        NBTHelper.setInt(stack, "air", Math.max(0, Math.min(air, getMaxAir(stack))));
    }

    public int getMaxAir(ItemStack stack)
    {
        // One tank's worth comes built in: with the default 600 per tank and two air tanks fitted,
        // the cap is 3 × 600 = 1800.
        return (1 + getUpgrades(stack).func_74762_e(Lib.CHEST_AIRTANK)) * SSConfig.armorUpgradesConfig.CHEST_AIRTANK;
    }

    /**
     * Spends air from the chest piece the entity wears, whichever piece it is called on; nothing is
     * spent when there is not enough.
     */
    public boolean useAir(EntityLivingBase entity, int amount)
    {
        ItemStack chest = entity.func_184582_a(EntityEquipmentSlot.CHEST);
        // With 30 air, spending 20 leaves 10 and returns true; asking for 20 again returns false
        // and leaves 10.
        if(chest.func_77973_b() != SSContent.exoChest || getAir(chest) < amount)
            return false;
        setAir(chest, getAir(chest) - amount);
        return true;
    }

    // The clamp in setAir stops the refill at the cap, so an empty chest with a 600 cap is full
    // after 600 ticks out of water.
    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack stack)
    {
        // The chest refills one air a tick while its wearer is out of water.
        if(this == SSContent.exoChest && !player.func_70090_H())
            setAir(stack, getAir(stack) + 1);
    }

    @Override
    public int getSlotCount(ItemStack container)
    {
        // Must match the five slots getWorkbenchSlots builds and the slot count getContainedItems
        // reads with.
        return 5;
    }

    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable NBTTagCompound nbt)
    {
        // Each stack gets its own handler here; getWorkbenchSlots and damageArmor reach it through
        // getCapability.
        return new SSItemStackHandler(stack);
    }

    @Override
    public void setContainedItems(ItemStack container, NonNullList<ItemStack> stacks)
    {
        getTag(container).func_74782_a("inventory", Misc.writeInventory(stacks));
        // Rebuilt right after the write so the upgrade compound follows the current contents.
        recalculateUpgrades(container);
    }

    @Override
    public NonNullList<ItemStack> getContainedItems(ItemStack container)
    {
        // Tag type 10 selects compound entries; a stack without any tag reads from an empty list
        // instead.
        return Misc.readInventory(container.func_77942_o() ? container.func_77978_p().func_150295_c("inventory", 10) : new NBTTagList(), getSlotCount(container));
    }

    private static NBTTagCompound getTag(ItemStack stack)
    {
        // Attaches a compound on first write so later writes have a tag to land in.
        if(!stack.func_77942_o())
            stack.func_77982_d(new NBTTagCompound());
        return stack.func_77978_p();
    }

    @Override
    public NBTTagCompound getUpgrades(ItemStack stack)
    {
        // Without a tag, or without an upgrades key, this gives a detached empty compound, so
        // writes to it never reach the stack.
        return stack.func_77942_o() ? stack.func_77978_p().func_74775_l("upgrades") : new NBTTagCompound();
    }

    @Override
    public void clearUpgrades(ItemStack stack)
    {
        if(stack.func_77942_o())
            stack.func_77978_p().func_82580_o("upgrades");
    }

    // Storing the current air again runs it through the clamp: going from two tanks to one at the
    // default 600 turns 1800 air into 1200.
    @Override
    public void finishUpgradeRecalculation(ItemStack stack)
    {
        // With fewer air tanks the chest keeps only what they hold.
        if(field_77881_a == EntityEquipmentSlot.CHEST)
            setAir(stack, getAir(stack));
    }

    @Override
    public void recalculateUpgrades(ItemStack stack)
    {
        // Starts from empty so removed upgrades lose their effect; each fitted IUpgrade then adds
        // its values into a fresh compound.
        clearUpgrades(stack);
        NBTTagCompound upgrades = getUpgradeBase(stack);
        // Every slot is scanned, the plate slot included, so a plate that is also an IUpgrade
        // counts too.
        for(ItemStack upgrade : getContainedItems(stack))
            if(upgrade.func_77973_b() instanceof IUpgrade)
                ((IUpgrade) upgrade.func_77973_b()).applyUpgrades(stack, upgrade, upgrades);
        getTag(stack).func_74782_a("upgrades", upgrades);
        // Runs after the new compound is stored, because the air clamp reads the cap from it.
        finishUpgradeRecalculation(stack);
    }

    @Override
    public String getUpgradeType()
    {
        return upgradeType;
    }

    @Override
    public NBTTagCompound getUpgradeBase(ItemStack stack)
    {
        // Every recalculation starts from this; an empty compound means no upgrade is active
        // unless one is fitted.
        return new NBTTagCompound();
    }

    @Override
    public boolean canTakeFromWorkbench(ItemStack stack)
    {
        return true;
    }

    /**
     * Nothing to undo: what is fitted is written into the piece as it changes.
     */
    @Override
    public void removeFromWorkbench(EntityPlayer player, ItemStack stack) {}

    @Override
    public boolean canModify(ItemStack stack)
    {
        return true;
    }

    @Override
    public Slot[] getWorkbenchSlots(Container container, ItemStack stack)
    {
        IItemHandler inv = stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
        // Each slot wraps the handler index it names; the upgrade slots sit 18 pixels apart in one
        // row, with the plate slot to their left.
        return new Slot[]{
                new SSSlot.ArmorPlate(inv, 0, 36, 58),
                new SSSlot.Upgrades(inv, 1, 90, 58, stack),
                new SSSlot.Upgrades(inv, 2, 108, 58, stack),
                new SSSlot.Upgrades(inv, 3, 126, 58, stack),
                new SSSlot.Upgrades(inv, 4, 144, 58, stack)};
    }

    /**
     * Resistance upgrades give 5 points per level, stability 20, in the piece's own slot.
     */
    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack)
    {
        Multimap<String, AttributeModifier> modifiers = HashMultimap.create();
        // Any other slot, such as a hand, gets an empty map, and since super is not consulted the
        // iron material adds no armor attribute either.
        if(slot == field_77881_a)
        {
            NBTTagCompound upgrades = getUpgrades(stack);
            // Operation 0 adds the amount, so two ballistic weave upgrades give +10 projectile
            // resistance. The four modifiers share one id, but each goes on a different attribute.
            modifiers.put(SSAttributes.resistProjectile.func_111108_a(), new AttributeModifier(modifierId, "Ballistic weave", 5 * upgrades.func_74762_e(Lib.ALL_BALLISTIC_WEAVE), 0));
            modifiers.put(SSAttributes.resistExplosion.func_111108_a(), new AttributeModifier(modifierId, "Pressure damper", 5 * upgrades.func_74762_e(Lib.ALL_PRESSURE_DAMPER), 0));
            modifiers.put(SSAttributes.resistFire.func_111108_a(), new AttributeModifier(modifierId, "Thermal insulation", 5 * upgrades.func_74762_e(Lib.ALL_THERMAL_INSULATION), 0));
            modifiers.put(SSAttributes.bonusStability.func_111108_a(), new AttributeModifier(modifierId, "Stability", 20 * upgrades.func_74762_e(Lib.LEGS_STABILITY), 0));
        }
        return modifiers;
    }

    /**
     * The fitted plate, or an empty stack when there is none or it is broken.
     */
    private ItemStack getPlate(ItemStack armor)
    {
        ItemStack plate = getContainedItems(armor).get(0);
        return plate.func_77973_b() instanceof IArmorPlate && !((IArmorPlate) plate.func_77973_b()).isBroken(plate) ? plate : ItemStack.field_190927_a;
    }

    @Override
    public ArmorProperties getProperties(EntityLivingBase player, ItemStack armor, DamageSource source, double damage, int slot)
    {
        // A ratio of 0 absorbs nothing directly; the piece protects through the Armor and
        // Toughness values Forge adds to the wearer's totals.
        ArmorProperties properties = new ArmorProperties(0, 0, Integer.MAX_VALUE);
        // getArmorDisplay ignores its player argument, so null is passed.
        properties.Armor = getArmorDisplay(null, armor, slot);
        ItemStack plate = getPlate(armor);
        if(!plate.func_190926_b())
            properties.Toughness = ((IArmorPlate) plate.func_77973_b()).getPlateToughness(plate);
        return properties;
    }

    @Override
    public int getArmorDisplay(EntityPlayer player, ItemStack armor, int slot)
    {
        ItemStack plate = getPlate(armor);
        // The plate's array is indexed by the armor slot's index, so boots read entry 0 and the
        // helmet entry 3; without a usable plate the piece shows 0.
        return plate.func_190926_b() ? 0 : ((IArmorPlate) plate.func_77973_b()).getPlateDamageReduction(plate)[field_77881_a.func_188454_b()];
    }

    /**
     * The plate takes the wear, through the piece's item handler so the piece is rewritten.
     */
    @Override
    public void damageArmor(EntityLivingBase entity, ItemStack stack, DamageSource source, int damage, int slot)
    {
        IItemHandlerModifiable inv = (IItemHandlerModifiable) stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
        ItemStack plate = inv.getStackInSlot(0);
        // With no plate in slot 0, the hit wears nothing.
        if(plate.func_77973_b() instanceof IArmorPlate)
        {
            ((IArmorPlate) plate.func_77973_b()).damagePlate(plate, damage);
            // Setting the slot again hands the changed plate back to the handler, so the stored
            // copy is updated.
            inv.setStackInSlot(0, plate);
        }
    }

    @Nullable
    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped _default)
    {
        // This method exists only on the client, so server code must not call it.
        return ModelExosuit.getModel(entityLiving, itemStack, armorSlot);
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type)
    {
        // One texture serves every piece, slot and layer type.
        return "survivalsystems:textures/models/armor/exosuit.png";
    }

    @Override
    public boolean isActive(EntityPlayer player)
    {
        // The helmet protection the needtobreathe API asks about holds only while all four pieces
        // are worn.
        return hasFullArmor(player);
    }

    @Override
    public int getReducedPoison(EntityPlayer player, int poison)
    {
        return NeedToBreatheHelper.getReducedPoison(player, poison);
    }

    @Override
    public float[] protection()
    {
        return DeepResonanceHelper.getSuitProtection();
    }
}
