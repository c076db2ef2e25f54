// Stand-in for Minecraft's EntityLivingBase: health, equipment, potion effects and attributes.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.ISpecialArmor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;

public class EntityLivingBase extends Entity
{
    public float field_191988_bg;
    private float health = 20.0F;
    private final Map<EntityEquipmentSlot, ItemStack> equipment = new EnumMap<>(EntityEquipmentSlot.class);
    private final Map<EntityEquipmentSlot, ItemStack> lastEquipment = new EnumMap<>(EntityEquipmentSlot.class);
    private final Map<Potion, PotionEffect> activePotionsMap = new HashMap<>();
    private AbstractAttributeMap attributeMap;

    public EntityLivingBase(World worldIn) { super(worldIn); }

    /** Posts LivingUpdateEvent and applies the attribute modifiers of changed equipment. */
    public void func_70071_h_()
    {
        if(MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this)))
            return;
        super.func_70071_h_();
        for(EntityEquipmentSlot slot : EntityEquipmentSlot.values())
        {
            ItemStack before = lastEquipment.getOrDefault(slot, ItemStack.field_190927_a);
            ItemStack now = func_184582_a(slot);
            if(!ItemStack.func_77989_b(before, now))
            {
                func_110140_aT().func_111148_a(before.func_111283_C(slot));
                func_110140_aT().func_111147_b(now.func_111283_C(slot));
                lastEquipment.put(slot, now.func_77946_l());
            }
        }
    }

    public ItemStack func_184582_a(EntityEquipmentSlot slotIn) { return equipment.getOrDefault(slotIn, ItemStack.field_190927_a); }

    public void func_184201_a(EntityEquipmentSlot slotIn, ItemStack stack) { equipment.put(slotIn, stack); }

    public AbstractAttributeMap func_110140_aT()
    {
        if(attributeMap == null)
            attributeMap = new AbstractAttributeMap();
        return attributeMap;
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) { return func_110140_aT().func_111151_a(attribute); }

    /**
     * Replaces any effect of the same potion, where Minecraft merges the two and posts an event.
     */
    public void func_70690_d(PotionEffect effect) { activePotionsMap.put(effect.func_188419_a(), effect); }

    public PotionEffect func_70660_b(Potion potionIn) { return activePotionsMap.get(potionIn); }

    public void func_184589_d(Potion potionIn) { activePotionsMap.remove(potionIn); }

    public float func_110143_aJ() { return health; }

    /**
     * Caps health at a fixed 20, where Minecraft caps it at the max-health attribute.
     */
    public void func_70606_j(float healthIn) { health = Math.max(0.0F, Math.min(healthIn, 20.0F)); }

    public boolean func_70617_f_() { return false; }

    public boolean func_70631_g_() { return false; }

    /**
     * Always 0.42 here, where Minecraft adds Jump Boost and sprinting effects.
     */
    protected void func_70664_aZ()
    {
        field_70181_x = 0.42F;
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(this));
    }

    public void func_180430_e(float distance, float damageMultiplier)
    {
        LivingFallEvent event = new LivingFallEvent(this, distance, damageMultiplier);
        MinecraftForge.EVENT_BUS.post(event);
        // Ignores cancellation, which in Minecraft prevents all fall damage.
        int damage = (int) Math.ceil((event.getDistance() - 3.0F) * event.getDamageMultiplier());
        if(damage > 0)
            func_70097_a(DamageSource.field_76379_h, damage);
    }

    public void func_70653_a(Entity entityIn, float strength, double xRatio, double zRatio)
    {
        LivingKnockBackEvent event = new LivingKnockBackEvent(this, entityIn, entityIn, strength, xRatio, zRatio);
        MinecraftForge.EVENT_BUS.post(event);
        // Ignores cancellation, the event's changed ratios and knockback resistance, and adds no
        // upward push as Minecraft does.
        double f = Math.sqrt(xRatio * xRatio + zRatio * zRatio);
        field_70159_w = field_70159_w / 2.0D - xRatio / f * event.getStrength();
        field_70179_y = field_70179_y / 2.0D - zRatio / f * event.getStrength();
    }

    /** Worn ISpecialArmor protects and wears as Forge does, with vanilla's armor formula. */
    public boolean func_70097_a(DamageSource source, float amount)
    {
        // Unlike Minecraft, there is no hurt cooldown and no attack or hurt event, and the damage
        // event's cancellation is ignored. The method always returns true, and armor without
        // ISpecialArmor gives no protection.
        if(!source.func_76363_c())
        {
            double armor = 0;
            double toughness = 0;
            for(EntityEquipmentSlot slot : EntityEquipmentSlot.values())
            {
                ItemStack stack = func_184582_a(slot);
                if(slot.func_188453_a() == EntityEquipmentSlot.Type.ARMOR && stack.func_77973_b() instanceof ISpecialArmor)
                {
                    ISpecialArmor.ArmorProperties props = ((ISpecialArmor) stack.func_77973_b()).getProperties(this, stack, source, amount, slot.func_188454_b());
                    armor += props.Armor;
                    toughness += props.Toughness;
                    if(props.Armor > 0 || props.Toughness > 0)
                        ((ISpecialArmor) stack.func_77973_b()).damageArmor(this, stack, source, (int) Math.max(1.0F, amount / 4.0F), slot.func_188454_b());
                }
            }
            float f = 2.0F + (float) toughness / 4.0F;
            float f1 = Math.max((float) armor * 0.2F, Math.min((float) armor - amount / f, 20.0F));
            amount = amount * (1.0F - f1 / 25.0F);
        }
        LivingDamageEvent event = new LivingDamageEvent(this, source, amount);
        MinecraftForge.EVENT_BUS.post(event);
        func_70606_j(health - event.getAmount());
        return true;
    }
}
