/*
 * Starts the mod as a dedicated server without the optional mods, then checks the server-side
 * behaviour. It covers registration, the bench container and its slots, saving and syncing the
 * bench, block drops, and the suit's effects on damage, anvil repair, air, breath, digging,
 * falling, movement and damage resistance. start runs once and only the registries are shared;
 * each test builds its own World, bench and player, and assembles pieces with the statically
 * imported piece, upgrade, wearing and fullSuit helpers.
 */
package com.mr208.survivalsystems;

import com.mr208.survivalsystems.block.BlockSSTile;
import com.mr208.survivalsystems.block.tile.TileSurvivalBench;
import com.mr208.survivalsystems.container.ContainerSurvivalBench;
import com.mr208.survivalsystems.events.ClientEventHandler;
import com.mr208.survivalsystems.events.EventHandler;
import com.mr208.survivalsystems.network.NetworkHandler;
import com.mr208.survivalsystems.util.Lib;
import com.mr208.survivalsystems.util.SSAttributes;
import com.mr208.survivalsystems.util.SSSlot;

import java.util.Arrays;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import toughasnails.api.temperature.TemperatureHelper;

import static com.mr208.survivalsystems.SSContent.*;
import static com.mr208.survivalsystems.Suit.*;
import static com.mr208.survivalsystems.item.armor.ItemArmorUpgrades.ArmorUpgrades.*;
import static org.junit.jupiter.api.Assertions.*;

/**
 * The mod as a dedicated server starts it, without the optional mods.
 */
class ServerTest
{
    /**
     * A plain block of water material, placed at POS and above it to put the player in water.
     */
    static final Block WATER = new Block(Material.field_151586_h);

    @BeforeAll
    static void start() throws Exception
    {
        // --server starts a dedicated server, so client-only subscribers such as
        // ClientEventHandler stay unregistered, as the first test checks.
        Loader.main(new String[]{SurvivalSystems.class.getName(), "--server"});
    }

    static ItemStack ironPlate(int damage)
    {
        ItemStack plate = new ItemStack(armorPlate, 1, 0);
        // On a fresh plate, the damage afterwards equals the amount given: ironPlate(401) reports
        // 401 and sits past the 400 durability shown in tooltips.
        armorPlate.damagePlate(plate, damage);
        return plate;
    }

    @Test
    void startRegistersTheContentOnTheServerWithoutTheOptionalMods()
    {
        assertNotNull(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("survivalsystems:survivalbench")));
        assertSame(TileSurvivalBench.class, GameRegistry.TILE_ENTITIES.get(new ResourceLocation("survivalsystems:survivalbench")));
        // Eight items under the survivalsystems namespace; the recipe and upgrade counts are each
        // one below ClientTest's.
        assertEquals(8, ForgeRegistries.ITEMS.getValuesCollection().stream().filter(i -> i.getRegistryName().func_110624_b().equals("survivalsystems")).count());
        assertEquals(14, ForgeRegistries.RECIPES.getValuesCollection().size());
        assertSame(CommonProxy.class, NetworkRegistry.INSTANCE.guiHandlers.get(SurvivalSystems.instance).getClass());
        // Two packet handlers in total, summed over every handler map.
        assertEquals(2, NetworkHandler.INSTANCE.handlers.values().stream().mapToInt(Map::size).sum());
        assertTrue(Loader.instance().subscribers.containsAll(Arrays.asList(EventHandler.class, BlockSSTile.class, SSAttributes.class)));
        assertFalse(Loader.instance().subscribers.contains(ClientEventHandler.class));

        NonNullList<ItemStack> tab = NonNullList.func_191196_a();
        SurvivalSystems.creativeTab.func_78018_a(tab);
        assertEquals(14, tab.stream().filter(s -> s.func_77973_b() == armorUpgrades).count());
        assertTrue(TemperatureHelper.modifiers.isEmpty());
        assertFalse(SurvivalSystems.isNtBLoaded);
    }

    static TileSurvivalBench placeBench(World world, BlockPos pos)
    {
        world.func_175656_a(pos, survivalBench.func_176223_P());
        return (TileSurvivalBench) world.func_175625_s(pos);
    }

    static ContainerSurvivalBench open(World world, BlockPos pos, EntityPlayer player)
    {
        // The activation call must report true before the open container is read from
        // field_71070_bA.
        assertTrue(survivalBench.func_180639_a(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0));
        return (ContainerSurvivalBench) player.field_71070_bA;
    }

    @Test
    void benchTakesAPieceShowsItsSlotsAndKeepsIt()
    {
        World world = new World(0, false);
        TileSurvivalBench bench = placeBench(world, POS);
        EntityPlayer player = new EntityPlayer(world);
        ContainerSurvivalBench container = open(world, POS, player);
        // 41 slots with an empty bench; once a piece is in, five more come before the player
        // slots. The hotbar slot clicked as 32 here is clicked as 37 after that.
        assertEquals(41, container.field_75151_b.size());

        player.field_71071_by.field_70462_a.set(0, new ItemStack(exoChest));
        // QUICK_MOVE on container slot 32 moves the stack in player inventory slot 0 into the
        // bench.
        container.func_184996_a(32, 0, ClickType.QUICK_MOVE, player);
        assertSame(exoChest, bench.getInventory().get(0).func_77973_b());
        assertTrue(player.field_71071_by.field_70462_a.get(0).func_190926_b());
        assertEquals(46, container.field_75151_b.size());
        assertTrue(container.func_75139_a(1) instanceof SSSlot.ArmorPlate);
        assertTrue(container.func_75139_a(5) instanceof SSSlot.Upgrades);

        player.field_71071_by.field_70462_a.set(0, upgrade(CHEST_AIRTANK, 1));
        container.func_184996_a(37, 0, ClickType.QUICK_MOVE, player);
        // The quick-moved CHEST_AIRTANK shows up as a count of 1 under Lib.CHEST_AIRTANK in the
        // piece's upgrade compound, so fitted upgrades are stored on the piece itself.
        assertEquals(1, exoChest.getUpgrades(bench.getInventory().get(0)).func_74762_e(Lib.CHEST_AIRTANK));

        TileSurvivalBench saved = new TileSurvivalBench();
        // One copy is rebuilt from the saved NBT and one from the update packet, with a null
        // network manager. Both must still show the fitted tank, so the piece and its upgrades
        // travel in both forms of the bench's data.
        saved.func_145839_a(bench.func_189515_b(new NBTTagCompound()));
        TileSurvivalBench synced = new TileSurvivalBench();
        synced.onDataPacket(null, bench.func_189518_D_());
        for(TileSurvivalBench copy : new TileSurvivalBench[]{saved, synced})
            assertEquals(1, exoChest.getUpgrades(copy.getInventory().get(0)).func_74762_e(Lib.CHEST_AIRTANK));

        // Quick-moving slot 0 takes the piece back out; here it lands in player slot 8, and the
        // container drops back to 41 slots.
        container.func_184996_a(0, 0, ClickType.QUICK_MOVE, player);
        assertTrue(bench.getInventory().get(0).func_190926_b());
        assertSame(exoChest, player.field_71071_by.field_70462_a.get(8).func_77973_b());
        assertEquals(41, container.field_75151_b.size());
    }

    @Test
    void fittedUpgradesFollowTheSlots()
    {
        World world = new World(0, false);
        TileSurvivalBench bench = placeBench(world, POS);
        bench.getInventory().set(0, new ItemStack(exoChest));
        EntityPlayer player = new EntityPlayer(world);
        ContainerSurvivalBench container = open(world, POS, player);
        ItemStack chest = bench.getInventory().get(0);

        player.field_71071_by.func_70437_b(upgrade(HELM_NIGHTVISION, 1));
        // A HELM_NIGHTVISION offered to an upgrade slot of a chest piece is refused, and the slot
        // stays unfilled.
        container.func_184996_a(2, 0, ClickType.PICKUP, player);
        assertFalse(container.func_75139_a(2).func_75216_d());

        player.field_71071_by.func_70437_b(upgrade(CHEST_AIRTANK, 1));
        container.func_184996_a(2, 0, ClickType.PICKUP, player);
        player.field_71071_by.func_70437_b(upgrade(CHEST_AIRTANK, 2));
        container.func_184996_a(2, 0, ClickType.PICKUP, player);
        // One tank and then two more make 3 offered, of which 2 go in and 1 remains, so this slot
        // takes at most 2 tanks.
        assertEquals(2, exoChest.getUpgrades(chest).func_74762_e(Lib.CHEST_AIRTANK));
        assertEquals(1, player.field_71071_by.func_70445_o().func_190916_E());

        player.field_71071_by.func_70437_b(NONE);
        container.func_184996_a(2, 0, ClickType.PICKUP, player);
        // Taking the tanks out with nothing in hand moves both to the player, and the key is
        // removed from the upgrades compound rather than left at 0.
        assertFalse(exoChest.getUpgrades(chest).func_74764_b(Lib.CHEST_AIRTANK));
        assertEquals(2, player.field_71071_by.func_70445_o().func_190916_E());
    }

    @Test
    void benchSlotsTakeOnlyWhatFits()
    {
        World world = new World(0, false);
        TileSurvivalBench bench = placeBench(world, POS);
        bench.getInventory().set(0, new ItemStack(exoHelm));
        ContainerSurvivalBench container = open(world, POS, new EntityPlayer(world));

        // Slot 0 holds the piece and refuses upgrades; slot 1 takes plates only, one at most.
        assertFalse(container.func_75139_a(0).func_75214_a(upgrade(HELM_ANTIFOG, 1)));
        assertTrue(container.func_75139_a(1).func_75214_a(ironPlate(0)));
        assertFalse(container.func_75139_a(1).func_75214_a(upgrade(HELM_ANTIFOG, 1)));
        assertEquals(1, container.func_75139_a(1).func_75219_a());
        assertTrue(container.func_75139_a(2).func_75214_a(upgrade(ALL_BALLISTIC_WEAVE, 1)));
        assertFalse(container.func_75139_a(2).func_75214_a(ironPlate(0)));
        // On the same slot, func_178170_b answers 3 for LEGS_JUMP and 1 for HELM_ANTIFOG, so the
        // value depends on the upgrade offered and not on the slot.
        assertEquals(3, container.func_75139_a(2).func_178170_b(upgrade(LEGS_JUMP, 1)));
        assertEquals(1, container.func_75139_a(2).func_178170_b(upgrade(HELM_ANTIFOG, 1)));
        assertFalse(container.func_75139_a(6).func_75214_a(ironPlate(0)));
        assertTrue(container.func_75139_a(7).func_75214_a(new ItemStack(exoChest)));
    }

    @Test
    void breakingTheBenchDropsItAndItsItemOnce()
    {
        World world = new World(0, false);
        placeBench(world, POS).getInventory().set(0, new ItemStack(exoLegs));
        // Replacing the bench with air removes its tile entity, yet the first getDrops still
        // returns the held exoLegs before the bench item, so the contents outlive the tile until
        // they are dropped.
        world.func_175656_a(POS, Blocks.field_150350_a.func_176223_P());
        assertNull(world.func_175625_s(POS));

        NonNullList<ItemStack> drops = NonNullList.func_191196_a();
        survivalBench.getDrops(drops, world, POS, survivalBench.func_176223_P(), 0);
        assertEquals(2, drops.size());
        assertSame(exoLegs, drops.get(0).func_77973_b());
        assertSame(Item.func_150898_a(survivalBench), drops.get(1).func_77973_b());

        drops.clear();
        // A second getDrops returns only the bench item, so the contents drop just once.
        survivalBench.getDrops(drops, world, POS, survivalBench.func_176223_P(), 0);
        assertEquals(1, drops.size());
    }

    @Test
    void plateProtectsTheWearerAndWearsUntilBroken()
    {
        ItemStack chest = piece(exoChest, ironPlate(0));
        EntityPlayer player = wearing(new World(0, false), chest);
        // An intact plate gives the chest 6 armor points.
        assertEquals(6, exoChest.getArmorDisplay(player, chest, 2));
        player.func_70097_a(new DamageSource("mob"), 10);
        assertEquals(10.48F, player.func_110143_aJ(), 0.001F);
        // One hit of 10 costs the plate 2 damage.
        assertEquals(2, armorPlate.getPlateDamage(exoChest.getContainedItems(chest).get(0)));

        ItemStack broken = piece(exoChest, ironPlate(401));
        player.func_184201_a(EntityEquipmentSlot.CHEST, broken);
        // A plate past its durability gives 0 armor.
        assertEquals(0, exoChest.getArmorDisplay(player, broken, 2));
        player.func_70097_a(new DamageSource("mob"), 10);
        // The hit of 10 now lowers health by the full 10, from 10.48 to 0.48, and the broken plate
        // takes no further damage.
        assertEquals(0.48F, player.func_110143_aJ(), 0.001F);
        assertEquals(401, armorPlate.getPlateDamage(exoChest.getContainedItems(broken).get(0)));
    }

    static AnvilUpdateEvent anvil(ItemStack left, ItemStack right, String name)
    {
        // Posted with a base cost of 0, and returned so that the output and costs set by the
        // handler can be read.
        AnvilUpdateEvent event = new AnvilUpdateEvent(left, right, name, 0);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    @Test
    void anvilRepairsAPlateWithItsMaterial()
    {
        AnvilUpdateEvent event = anvil(ironPlate(300), new ItemStack(Items.field_151042_j, 2), "");
        // Two units of field_151042_j bring 300 damage down to 100, 100 per unit, for a level cost
        // of 1.
        assertEquals(100, armorPlate.getPlateDamage(event.getOutput()));
        assertEquals(2, event.getMaterialCost());
        assertEquals(1, event.getCost());

        event = anvil(ironPlate(300), new ItemStack(Items.field_151042_j, 1), "Guard");
        assertEquals(200, armorPlate.getPlateDamage(event.getOutput()));
        assertEquals(1, event.getMaterialCost());
        // One unit plus a rename repairs 100 for a level cost of 6, and the output carries the new
        // name.
        assertEquals(6, event.getCost());
        assertEquals("Guard", event.getOutput().func_82833_r());

        // A field_151045_i stack gives no output, and neither does an undamaged plate.
        assertTrue(anvil(ironPlate(300), new ItemStack(Items.field_151045_i), "").getOutput().func_190926_b());
        assertTrue(anvil(ironPlate(0), new ItemStack(Items.field_151042_j), "").getOutput().func_190926_b());
    }

    @Test
    void chestAirFollowsItsTanksRefillsOnLandAndIsSpent()
    {
        World world = new World(0, false);
        ItemStack chest = piece(exoChest, NONE, upgrade(CHEST_AIRTANK, 2));
        // Two tanks give a maximum of 1800, the base 600 plus 600 for each tank.
        assertEquals(1800, exoChest.getMaxAir(chest));
        exoChest.setAir(chest, 5000);
        // setAir clamps to the range 0 to 1800: 5000 reads back as 1800 and -5 as 0.
        assertEquals(1800, exoChest.getAir(chest));
        exoChest.setAir(chest, -5);
        assertEquals(0, exoChest.getAir(chest));

        EntityPlayer player = wearing(world, chest);
        player.func_70071_h_();
        // One tick out of water adds 1 air.
        assertEquals(1, exoChest.getAir(chest));
        world.func_175656_a(POS, WATER.func_176223_P());
        player.func_70071_h_();
        // With water placed at POS, a tick adds nothing.
        assertEquals(1, exoChest.getAir(chest));

        exoChest.setAir(chest, 10);
        assertTrue(exoLegs.useAir(player, 4));
        // useAir from the legs or the helmet draws on the chest's air. 4 of 10 succeeds, and then
        // asking 7 of the remaining 6 fails without taking any, leaving 6.
        assertFalse(exoHelm.useAir(player, 7));
        assertEquals(6, exoChest.getAir(chest));
    }

    @Test
    void helmetGivesNightVisionAndBreathFromTheTank()
    {
        ItemStack chest = piece(exoChest);
        exoChest.setAir(chest, 100);
        EntityPlayer player = wearing(new World(0, false), piece(exoHelm, NONE, upgrade(HELM_NIGHTVISION, 1), upgrade(HELM_REBREATHER, 1)), chest);
        player.func_70050_g(40);
        player.func_70071_h_();
        assertEquals(208, player.func_70660_b(MobEffects.field_76439_r).func_76458_c());
        assertEquals(300, player.func_70086_ai());
        // Breath of 40 is refilled to 300 in one tick for 19 air (100 to 81), and the night vision
        // effect's func_76458_c reads 208.
        assertEquals(81, exoChest.getAir(chest));

        exoChest.setAir(chest, 0);
        player.func_70050_g(40);
        player.func_70071_h_();
        // With the tank empty, breath stays at 40.
        assertEquals(40, player.func_70086_ai());

        player.func_184201_a(EntityEquipmentSlot.HEAD, NONE);
        player.func_70071_h_();
        // Taking the helmet off removes the night vision effect on the next tick.
        assertNull(player.func_70660_b(MobEffects.field_76439_r));
        player.func_70690_d(new PotionEffect(MobEffects.field_76439_r, 100, 0, false, true));
        player.func_70071_h_();
        // An effect added separately is still present after a tick, so the cleanup does not clear
        // every night vision effect.
        assertNotNull(player.func_70660_b(MobEffects.field_76439_r));
    }

    @Test
    void harvestAssistSpeedsBreakingAfloatWithTheFullSuit()
    {
        World world = new World(0, false);
        world.func_175656_a(POS, WATER.func_176223_P());
        world.func_175656_a(POS.func_177984_a(), WATER.func_176223_P());
        EntityPlayer player = fullSuit(world, piece(exoHelm), piece(exoChest, NONE, upgrade(CHEST_SAH, 1)), piece(exoLegs), piece(exoBoots));
        player.field_70122_E = false;
        player.func_70071_h_();
        // Afloat in water, the full suit with CHEST_SAH gives a dig speed of 0.36.
        assertEquals(0.36F, player.getDigSpeed(WATER.func_176223_P(), POS), 0.0001F);

        player.func_184201_a(EntityEquipmentSlot.FEET, NONE);
        // Without the boots the suit is incomplete and the speed falls to 0.04, a ninth of 0.36.
        assertEquals(0.04F, player.getDigSpeed(WATER.func_176223_P(), POS), 0.0001F);
    }

    @Test
    void airbrakeCutsALongFallByWhatTheAirPays()
    {
        ItemStack chest = piece(exoChest, NONE, upgrade(CHEST_AIRBRAKE, 1));
        EntityPlayer player = fullSuit(new World(0, false), piece(exoHelm), chest, piece(exoLegs), piece(exoBoots));
        exoChest.setAir(chest, 100);
        player.func_180430_e(10, 1);
        // With 100 air, a fall of 10 costs 35 air and no health, so health stays at 20.
        assertEquals(20F, player.func_110143_aJ());
        assertEquals(65, exoChest.getAir(chest));

        exoChest.setAir(chest, 10);
        player.func_180430_e(10, 1);
        // With only 10 air, the same fall empties the tank and 2 health is lost.
        assertEquals(18F, player.func_110143_aJ());
        assertEquals(0, exoChest.getAir(chest));

        exoChest.setAir(chest, 100);
        player.func_180430_e(5, 1);
        assertEquals(16F, player.func_110143_aJ());
        // A fall of 5 takes 2 health and no air, so the brake leaves falls this short alone.
        assertEquals(100, exoChest.getAir(chest));
    }

    @Test
    void legsPushJumpAndStand()
    {
        World world = new World(0, false);
        ItemStack legs = piece(exoLegs, NONE, upgrade(LEGS_WALKSPEED, 2), upgrade(LEGS_JUMP, 2), upgrade(LEGS_STABILITY, 2));
        EntityPlayer player = fullSuit(world, piece(exoHelm), piece(exoChest), legs, piece(exoBoots));
        player.field_191988_bg = 1;
        player.func_70071_h_();
        // Two walk speed upgrades give a forward motion of 0.05 after one tick with
        // field_191988_bg at 1.
        assertEquals(0.05D, player.field_70179_y, 0.0001D);

        player.func_70664_aZ();
        // The jump adds 2 × 0.09166666865348816 to the base 0.42.
        assertEquals(0.42D + 2 * 0.09166666865348816D, player.field_70181_x, 0.0001D);

        player.func_70653_a(null, 1.0F, 1.0D, 0.0D);
        // A knockback of strength 1 with an x ratio of 1 leaves field_70159_w at -0.6.
        assertEquals(-0.6D, player.field_70159_w, 0.0001D);
    }

    @Test
    void bootsStepUpAndThrustInWater()
    {
        World world = new World(0, false);
        ItemStack boots = piece(exoBoots, NONE, upgrade(BOOTS_STEPASSIST, 1), upgrade(BOOTS_MICROTHRUSTERS, 2));
        EntityPlayer player = fullSuit(world, piece(exoHelm), piece(exoChest), piece(exoLegs), boots);
        player.func_70071_h_();

        world.func_175656_a(POS, WATER.func_176223_P());
        player.field_191988_bg = 1;
        player.field_70173_aa = 20;
        player.func_70071_h_();
        // In water at tick 20 with two microthrusters, forward motion reaches 0.06.
        assertEquals(0.06D, player.field_70179_y, 0.0001D);

        ((IItemHandlerModifiable) boots.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)).setStackInSlot(1, NONE);
        player.func_70071_h_();
        // Handler slot 0 holds the plate, so slot 1 is the step assist; once it is cleared and a
        // tick has run, field_70138_W is back at 0.6.
        assertEquals(0.6F, player.field_70138_W);
    }

    @Test
    void stepAssistGivesBackTheStepWhenTheAirIsGone()
    {
        ItemStack chest = piece(exoChest);
        ItemStack boots = piece(exoBoots, NONE, upgrade(BOOTS_STEPASSIST, 1));
        EntityPlayer player = wearing(new World(0, false), chest, boots);
        exoChest.setAir(chest, 5);
        player.func_70071_h_();
        // 5 air is enough for step assist to raise field_70138_W to 1.0, and taking off the boots
        // brings back 0.6.
        assertEquals(1.0F, player.field_70138_W);
        player.func_184201_a(EntityEquipmentSlot.FEET, NONE);
        player.func_70071_h_();
        assertEquals(0.6F, player.field_70138_W);

        // Paid, ten charges fail, paid again, then one more fails.
        player.func_184201_a(EntityEquipmentSlot.FEET, boots);
        // Air is set before every charge: tick % 220 == 0 only at ticks 0 and 220 in this range,
        // so only those two get 1 air.
        for(int tick = 0; tick <= 240; tick += 20)
        {
            exoChest.setAir(chest, tick % 220 == 0 ? 1 : 0);
            player.field_70173_aa = tick;
            player.func_70071_h_();
            assertEquals(tick % 220 == 0 ? 1.0F : 0.6F, player.field_70138_W);
        }
    }

    @Test
    void resistanceUpgradesCutDamageOnAnyLivingEntity()
    {
        World world = new World(0, false);
        EntityLivingBase zombie = new EntityLivingBase(world);
        zombie.func_184201_a(EntityEquipmentSlot.CHEST, piece(exoChest, NONE, upgrade(ALL_THERMAL_INSULATION, 2), upgrade(ALL_BALLISTIC_WEAVE, 3), upgrade(ALL_PRESSURE_DAMP, 1)));
        // The piece is ticked once before any damage is dealt.
        zombie.func_70071_h_();

        zombie.func_70097_a(DamageSource.field_76372_a, 10);
        // Any EntityLivingBase gets these resistances, not only players.
        assertEquals(11F, zombie.func_110143_aJ(), 0.001F);
        zombie.func_70097_a(new DamageSource("arrow").func_76349_b(), 4);
        // The arrow hit of 4 lowers health by 3.4, which is 15% off with three ballistic weave
        // upgrades.
        assertEquals(7.6F, zombie.func_110143_aJ(), 0.001F);
        zombie.func_70097_a(new DamageSource("explosion").func_94540_d(), 2);
        // The explosion of 2 lowers health by 1.9, which is 5% off with one pressure damper.
        assertEquals(5.7F, zombie.func_110143_aJ(), 0.001F);
    }
}
