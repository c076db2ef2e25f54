/*
 * Implements exosuit armor behaviour on Forge's event bus. Anvil updates repair damaged
 * IArmorPlate items. Each player living update is reposted as an EVSuitUpdateEvent, whose handler
 * applies helmet, chest, leg and boot upgrades slot by slot. Ongoing upgrades bill air through
 * useAir only when field_70173_aa is a multiple of 20 and cache the outcome per player UUID in
 * static maps, so onBreakSpeed and the ticks in between read results written by
 * onEVSuitUpdateEvent. The jump, fall, damage and knockback handlers scale event values by upgrade
 * counts, stored air or SSAttributes values.
 */
package com.mr208.survivalsystems.events;

import com.mr208.survivalsystems.SSConfig;
import com.mr208.survivalsystems.SSContent;
import com.mr208.survivalsystems.item.armor.IArmorPlate;
import com.mr208.survivalsystems.item.armor.ItemExosuit;
import com.mr208.survivalsystems.util.Lib;
import com.mr208.survivalsystems.util.SSAttributes;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "survivalsystems")
public class EventHandler
{
    /**
     * Holds the last air-billing outcome for the harvest assist upgrade; onBreakSpeed reads it,
     * and the entry is removed whenever the chest upgrade check fails.
     */
    private static Map<UUID, Boolean> harvestAssist = new HashMap<>();
    /**
     * Holds the last billing outcome for walk speed. A missing entry reads as true, so the boost
     * applies before the first billed tick.
     */
    private static Map<UUID, Boolean> walkSpeed = new HashMap<>();
    /**
     * Holds the last billing outcome for the boot thrusters. Unlike the other maps, the entry is
     * set to false rather than removed when the thrusters are inactive.
     */
    private static Map<UUID, Boolean> waterThrusters = new HashMap<>();
    /**
     * A countdown used while step height is being restored. A missing entry counts as 10, and 0
     * keeps step assist off until the next billed tick.
     */
    private static Map<UUID, Integer> stepAssist = new HashMap<>();
    /**
     * Stores the step height from before step assist raised it to 1.0, floored at 0.6, so that it
     * can be put back later.
     */
    private static Map<UUID, Float> stepAmount = new HashMap<>();

    @SubscribeEvent
    public static void onAnvilUpdate(AnvilUpdateEvent event)
    {
        // Runs only for a damaged IArmorPlate on the left whose item's func_82789_a check accepts
        // the right stack. Otherwise the anvil result is left untouched.
        if(!event.getLeft().func_190926_b() && event.getLeft().func_77973_b() instanceof IArmorPlate && ((IArmorPlate) event.getLeft().func_77973_b()).getPlateDamage(event.getLeft()) > 0 && !event.getRight().func_190926_b() && event.getLeft().func_77973_b().func_82789_a(event.getLeft(), event.getRight()))
        {
            event.setOutput(event.getLeft().func_77946_l());
            int repair = Math.min(((IArmorPlate) event.getOutput().func_77973_b()).getPlateDamage(event.getOutput()), ((IArmorPlate) event.getOutput().func_77973_b()).getMaximumPlateDamage(event.getOutput()) / 4); //Repairs up to 25% of the plate's maximum damage per material
            int cost = 0;

            // Example with a maximum of 1000, 600 damage and three materials: the passes repair
            // 250, 250 and 100, and cost ends at 3. setCost is overwritten on each pass, so the
            // level cost comes from the last pass alone; here that is max(1, 100/200) = 1.
            while(repair > 0 && cost < event.getRight().func_190916_E())
            {
                ((IArmorPlate)event.getOutput().func_77973_b()).damagePlate(event.getOutput(), -repair);
                event.setCost(Math.max(1, repair / 200));
                repair = Math.min(((IArmorPlate) event.getOutput().func_77973_b()).getPlateDamage(event.getOutput()), ((IArmorPlate) event.getOutput().func_77973_b()).getMaximumPlateDamage(event.getOutput()) / 4);
                cost++;
            }

            // One material is charged per loop pass. A right stack bigger than needed is therefore
            // only partly used.
            event.setMaterialCost(cost);

            // Renaming to a name that differs from func_82833_r on the left stack adds 5 levels,
            // plus 2 more when func_82837_s holds.
            if(event.getName() != null && !event.getName().isEmpty())
            {
                if(!event.getName().equals(event.getLeft().func_82833_r()))
                {
                    event.setCost(event.getCost() + 5);
                    if(event.getLeft().func_82837_s())
                        event.setCost(event.getCost() + 2);

                    event.getOutput().func_151001_c(event.getName());
                }
            }
            else
            {
                // With a null or empty name, a left stack passing func_82837_s costs 5 more levels
                // and has func_135074_t applied to the output.
                if(event.getLeft().func_82837_s())
                {
                    event.setCost(event.getCost() + 5);
                    event.getOutput().func_135074_t();
                }
            }
        }
    }

    @SubscribeEvent
    public static void onLivingUpdate(LivingEvent.LivingUpdateEvent event)
    {
        if(event.getEntityLiving() instanceof EntityPlayer)
        {
            // Reposting per player lets onEVSuitUpdateEvent, or any other listener, run once per
            // player living update without checking the entity type itself.
            MinecraftForge.EVENT_BUS.post(new EVSuitUpdateEvent((EntityPlayer) event.getEntityLiving()));
        }
    }

    @SubscribeEvent
    public static void onEVSuitUpdateEvent(EVSuitUpdateEvent event)
    {
        EntityPlayer player = event.getPlayer();
        ItemStack helmStack = player.func_184582_a(EntityEquipmentSlot.HEAD);

        if(!helmStack.func_190926_b() && helmStack.func_77973_b() == SSContent.exoHelm)
        {
            // The effect uses amplifier 208 as a marker. removeNightVision strips only effects
            // with that amplifier, so night vision from other sources survives.
            if(SSContent.exoHelm.getUpgrades(helmStack).func_74764_b(Lib.HELM_NIGHTVISION))
                player.func_70690_d(new PotionEffect(MobEffects.field_76439_r, Integer.MAX_VALUE, 208, true, false));
            else
                removeNightVision(player);

            // Fires when the helmet upgrade is present and func_70086_ai() is below 50. The air
            // itself is charged through SSContent.exoChest.useAir, and the 300 reset, bubbles and
            // sound follow only if that call succeeds.
            if(SSContent.exoHelm.getUpgrades(helmStack).func_74764_b(Lib.HELM_REBREATHER) && player.func_70086_ai() < 50)
            {
                boolean airUsed = SSContent.exoChest.useAir(player, SSConfig.armorUpgradesConfig.HELM_REBREATHER);
                if(airUsed)
                {
                    player.func_70050_g(300);

                    for(int j = 0; j < 20; ++j)
                        player.field_70170_p.func_175688_a(EnumParticleTypes.WATER_BUBBLE, player.field_70165_t, player.field_70163_u + player.eyeHeight, player.field_70161_v, player.field_70159_w + player.field_70170_p.field_73012_v.nextFloat(), 1.0D, player.field_70179_y + player.field_70170_p.field_73012_v.nextFloat());

                    player.field_70170_p.func_184134_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187829_fQ, SoundCategory.PLAYERS, 1.0F, 1.0F, false);
                }
            }
        }
        else
            removeNightVision(player);

        ItemStack chestStack = player.func_184582_a(EntityEquipmentSlot.CHEST);

        if(!chestStack.func_190926_b() && chestStack.func_77973_b() == SSContent.exoChest)
        {
            if(SSContent.exoChest.getUpgrades(chestStack).func_74764_b(Lib.CHEST_SAH) && player.func_70090_H())
            {
                boolean last = harvestAssist.getOrDefault(player.func_110124_au(), false);
                // useAir is called only when field_70173_aa % 20 == 0; on other ticks the cached
                // outcome is reused, so one charge keeps the upgrade on or off for the whole
                // 20-tick window.
                boolean airUsed = player.field_70173_aa % 20 == 0 ? SSContent.exoChest.useAir(player, SSConfig.armorUpgradesConfig.CHEST_SAH) : last;
                harvestAssist.put(player.func_110124_au(), airUsed);
            }
            else
                harvestAssist.remove(player.func_110124_au());
        }
        else
            harvestAssist.remove(player.func_110124_au());

        ItemStack legStack = player.func_184582_a(EntityEquipmentSlot.LEGS);
        if(!legStack.func_190926_b() && legStack.func_77973_b() == SSContent.exoLegs && !player.func_70090_H() && !player.func_70617_f_())
        {
           if(SSContent.exoLegs.getUpgrades(legStack).func_74764_b(Lib.LEGS_WALKSPEED))
           {
               // The default of true differs from the harvest and thruster maps, which start at
               // false until the first billed tick.
               boolean last = walkSpeed.getOrDefault(player.func_110124_au(), true);
               boolean airUsed = player.field_70173_aa % 20 == 0 ? SSContent.exoLegs.useAir(player, SSConfig.armorUpgradesConfig.LEGS_WALKSPEED) : last;
               if(airUsed)
               {
                   if(player.field_191988_bg > 0)
                   {
                       int upgradeCount = SSContent.exoLegs.getUpgrades(legStack).func_74762_e(Lib.LEGS_WALKSPEED);
                       // The last argument grows linearly with the upgrade count; with 2 upgrades
                       // it is 0.025 × 2 = 0.05.
                       player.func_191958_b(0, 0, 1f, 0.025f * upgradeCount);
                   }
               }

               walkSpeed.put(player.func_110124_au(), airUsed);
           }
           else
               walkSpeed.remove(player.func_110124_au());
        }
        else
            walkSpeed.remove(player.func_110124_au());

        ItemStack bootStack = player.func_184582_a(EntityEquipmentSlot.FEET);
        if(!bootStack.func_190926_b() && bootStack.func_77973_b() == SSContent.exoBoots)
        {
            if(SSContent.exoBoots.getUpgrades(bootStack).func_74764_b(Lib.BOOTS_STEPASSIST))
            {
                // A countdown above 0, or a missing entry read as 10, counts as active for the
                // ticks between billing checks.
                boolean last = stepAssist.getOrDefault(player.func_110124_au(), 10) > 0;
                boolean airUsed = player.field_70173_aa % 20 == 0 ? SSContent.exoBoots.useAir(player, SSConfig.armorUpgradesConfig.BOOTS_STEPASSIST) : last;
                if(airUsed)
                {
                    // A successful charge on a billing tick drops the countdown entry, so it
                    // resets to the default 10.
                    if(player.field_70173_aa % 20 == 0)
                        stepAssist.remove(player.func_110124_au());

                    if(!stepAmount.containsKey(player.func_110124_au()))
                        stepAmount.put(player.func_110124_au(), Math.max(player.field_70138_W, 0.6f));

                    player.field_70138_W = 1.0f;
                }
                else if(stepAmount.containsKey(player.func_110124_au()) && last)
                {
                    // Reached when a billing tick fails while active: the saved height is applied
                    // and the countdown drops by one from its current value.
                    player.field_70138_W = stepAmount.get(player.func_110124_au());
                    stepAssist.put(player.func_110124_au(), stepAssist.getOrDefault(player.func_110124_au(), 10) - 1);
                }
                else
                {
                    // Billing failed with no saved height to restore. Writing 0 makes last false,
                    // so the remaining ticks of the window stay off too.
                    stepAssist.put(player.func_110124_au(), 0);
                }
            }
            else if(stepAmount.containsKey(player.func_110124_au()))
            {
                    // With the upgrade removed but a height still saved, the saved value is
                    // applied each tick and the countdown drops by one. From a missing entry it
                    // runs 9, 8 … 0 over ten ticks, and at 0 the saved height is forgotten.
                    player.field_70138_W = stepAmount.get(player.func_110124_au());
                    int i = stepAssist.getOrDefault(player.func_110124_au(), 10) - 1;
                    if(i == 0)
                        stepAmount.remove(player.func_110124_au());

                    stepAssist.put(player.func_110124_au(), i);
            }

            if(SSContent.exoBoots.getUpgrades(bootStack).func_74764_b(Lib.BOOTS_THRUSTERS) && player.func_70090_H())
            {
                boolean last = waterThrusters.getOrDefault(player.func_110124_au(), false);
                boolean airUsed = player.field_70173_aa % 20 == 0 ? SSContent.exoBoots.useAir(player, SSConfig.armorUpgradesConfig.BOOTS_THRUSTERS) : last;
                if(airUsed)
                {
                    if(player.field_191988_bg > 0)
                    {
                        int upgradeCount = SSContent.exoBoots.getUpgrades(bootStack).func_74762_e(Lib.BOOTS_THRUSTERS);
                        // The thrust argument scales with the upgrade count, so 2 upgrades give
                        // 0.8, while the final argument stays fixed at 0.075.
                        player.func_191958_b(0f, 0f, upgradeCount * 0.4f, 0.075f);
                    }
                }
                waterThrusters.put(player.func_110124_au(), airUsed);
            }
            else
            {
                waterThrusters.put(player.func_110124_au(), false);
            }
        }
        else if(stepAmount.containsKey(player.func_110124_au()))
            player.field_70138_W = stepAmount.remove(player.func_110124_au());


    }

    @SubscribeEvent
    public static void onBreakSpeed(PlayerEvent.BreakSpeed event)
    {
        if (!ItemExosuit.hasFullArmor(event.getEntityPlayer()))
            return;

        // Requires full armor, func_70090_H(), and a true harvest result cached by
        // onEVSuitUpdateEvent.
        if(event.getEntityPlayer().func_70090_H() && harvestAssist.getOrDefault(event.getEntityPlayer().func_110124_au(), false))
        {
            EntityPlayer player = event.getEntityPlayer();
            float speed = event.getOriginalSpeed();
            // Inside this branch func_70090_H() already holds, so the speed is always tripled
            // here. It is tripled again when field_70122_E is false: an original 2.0 becomes 6.0,
            // or 18.0.
            speed = player.func_70090_H() ? speed * 3 : speed;
            speed = player.field_70122_E ? speed : speed * 3;
            event.setNewSpeed(speed);
        }
    }

    @SubscribeEvent
    public static void onPlayerJump(LivingEvent.LivingJumpEvent event)
    {
        EntityLivingBase entity = event.getEntityLiving();
        if(entity instanceof EntityPlayer)
        {
            if (!ItemExosuit.hasFullArmor((EntityPlayer) entity))
                return;

            ItemStack legStack = entity.func_184582_a(EntityEquipmentSlot.LEGS);
            if(!legStack.func_190926_b() && legStack.func_77973_b() == SSContent.exoLegs)
            {
                // Air is charged once per jump. The upward boost is the upgrade count times about
                // 0.0917, so 2 upgrades add about 0.183 to field_70181_x.
                int boost = SSContent.exoLegs.getUpgrades(legStack).func_74762_e(Lib.LEGS_JUMP);
                if(boost > 0 && SSContent.exoLegs.useAir(entity, SSConfig.armorUpgradesConfig.LEGS_JUMP))
                    entity.field_70181_x += boost* 0.09166666865348816D;
            }
        }
    }

    @SubscribeEvent
    public static void onLivingDamage(LivingDamageEvent event)
    {
        if(event.getSource().func_76347_k())
        {
            // Each branch scales damage by (1 − attribute/100), floored at 0: an attribute of 25
            // turns 8 damage into 6, and 100 or more blocks it fully. Because the checks form an
            // else-if chain, a source matching several checks gets only the first reduction.
            float prot = (float)event.getEntityLiving().func_110148_a(SSAttributes.resistFire).func_111126_e() / 100f;
            float damage = event.getAmount();
            float reduced = Math.max(0F, damage - (damage * prot));
            event.setAmount(reduced);
        }
        else if(event.getSource().func_76352_a())
        {
            float prot = (float)event.getEntityLiving().func_110148_a(SSAttributes.resistProjectile).func_111126_e() / 100f;
            float damage = event.getAmount();
            float reduced = Math.max(0F, damage - (damage * prot));
            event.setAmount(reduced);
        }
        else if(event.getSource().func_94541_c())
        {
            float prot = (float)event.getEntityLiving().func_110148_a(SSAttributes.resistExplosion).func_111126_e() / 100f;
            float damage = event.getAmount();
            float reduced = Math.max(0F, damage - (damage * prot));
            event.setAmount(reduced);
        }
        else if(event.getSource().func_82725_o())
        {
            float prot = (float)event.getEntityLiving().func_110148_a(SSAttributes.resistMagic).func_111126_e() / 100f;
            float damage = event.getAmount();
            float reduced = Math.max(0F, damage - (damage * prot));
            event.setAmount(reduced);
        }
    }

    @SubscribeEvent
    public static void onLivingFall(LivingFallEvent event)
    {
        // Falls of 5 or less, and entities without full armor, are left untouched.
        if(event.getDistance() > 5F && event.getEntityLiving() instanceof EntityPlayer && ItemExosuit.hasFullArmor((EntityPlayer)event.getEntityLiving()))
        {
            ItemStack chestStack = event.getEntityLiving().func_184582_a(EntityEquipmentSlot.CHEST);

            if(SSContent.exoChest.getUpgrades(chestStack).func_74764_b(Lib.CHEST_AIRBRAKE))
            {
                // The first 3 blocks are never braked, and each block beyond them costs
                // CHEST_AIRBRAKE air.
                float eventFallDistance = event.getDistance() - 3f;
                EntityLivingBase entityLivingBase = event.getEntityLiving();

                // Example: a fall of 8.5 with a cost of 5 and 100 air needs 27.5 air. That fits,
                // so it charges (int)5.5 × 5 = 25 and leaves a fall distance of 3.
                if((eventFallDistance * SSConfig.armorUpgradesConfig.CHEST_AIRBRAKE) <= SSContent.exoChest.getAir(chestStack))
                {
                    SSContent.exoChest.useAir(event.getEntityLiving(), ((int) eventFallDistance * SSConfig.armorUpgradesConfig.CHEST_AIRBRAKE));
                    event.setDistance(3F);
                }
                else
                {
                    // Otherwise only as many whole blocks as the stored air pays for are braked.
                    // With 7 blocks over the threshold, a cost of 5 and 20 air, maxBlocks is 4, 20
                    // air is charged, and the distance becomes 7 − 4 = 3.
                    int maxBlocks = Math.floorDiv(SSContent.exoChest.getAir(chestStack), SSConfig.armorUpgradesConfig.CHEST_AIRBRAKE);
                    SSContent.exoChest.useAir(event.getEntityLiving(), maxBlocks * SSConfig.armorUpgradesConfig.CHEST_AIRBRAKE);

                    event.setDistance(eventFallDistance - maxBlocks);
                }

                // The particles and sound play in both branches, even when no block could be paid
                // for.
                Random random = entityLivingBase.field_70170_p.field_73012_v;
                for(int i = 0; i < 32; ++i)
                    entityLivingBase.field_70170_p.func_175688_a(EnumParticleTypes.CLOUD, entityLivingBase.field_70165_t, entityLivingBase.field_70163_u, entityLivingBase.field_70161_v, random.nextGaussian(), entityLivingBase.field_70181_x + 1.0D, random.nextGaussian());

                entityLivingBase.field_70170_p.func_184134_a(entityLivingBase.field_70165_t, entityLivingBase.field_70163_u, entityLivingBase.field_70161_v, SoundEvents.field_187631_bo, SoundCategory.PLAYERS, 1F, 1.5F, false);
            }
        }
    }

    @SubscribeEvent
    public static void onKnockbackEvent(LivingKnockBackEvent event)
    {
        float kbStrength = event.getStrength();
        // Stability works like the damage resistances: an attribute of 40 turns a knockback
        // strength of 1.0 into 0.6, floored at 0.
        float stability = (float) (event.getEntityLiving().func_110148_a(SSAttributes.bonusStability).func_111126_e() / 100);
        float modStrength = Math.max (0F, kbStrength - (kbStrength * stability));
        event.setStrength(modStrength);
    }

    protected static void removeNightVision(EntityLivingBase entityLivingBase)
    {
        PotionEffect effect = entityLivingBase.func_70660_b(MobEffects.field_76439_r);
        // Only the marker amplifier 208 set by onEVSuitUpdateEvent is removed, which leaves night
        // vision from other sources in place.
        if(effect != null && effect.func_76458_c() == 208)
                entityLivingBase.func_184589_d(MobEffects.field_76439_r);

    }
}
