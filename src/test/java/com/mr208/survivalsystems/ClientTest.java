/*
 * Starts the mod as a client with the Tough As Nails, Need To Breathe and Deep Resonance mods
 * named, then checks what the client sees. The checks cover registration, the creative tab,
 * crafting, the bench screen, tooltips, fog, armor models and overlays, plus the hooks into the
 * optional mods. start runs once and every test shares its registries. Most tests then build their
 * own World and players, and they assemble suit pieces with the statically imported helpers piece,
 * upgrade, wearing and fullSuit.
 */
package com.mr208.survivalsystems;

import com.mr208.survivalsystems.block.tile.TileSurvivalBench;
import com.mr208.survivalsystems.client.ClientProxy;
import com.mr208.survivalsystems.client.gui.GuiSurvivalBench;
import com.mr208.survivalsystems.client.model.ModelExosuit;
import com.mr208.survivalsystems.compat.NeedToBreatheHelper;
import com.mr208.survivalsystems.events.ClientEventHandler;
import com.mr208.survivalsystems.item.armor.ItemArmorUpgrades.ArmorUpgrades;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mcjty.deepresonance.radiation.RadiationConfiguration;
import mcjty.needtobreathe.data.CleanAirManager;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import toughasnails.api.item.TANItems;
import toughasnails.api.temperature.ITemperatureModifier;
import toughasnails.api.temperature.Temperature;
import toughasnails.api.temperature.TemperatureHelper;

import static com.mr208.survivalsystems.SSContent.*;
import static com.mr208.survivalsystems.Suit.*;
import static com.mr208.survivalsystems.item.armor.ItemArmorUpgrades.ArmorUpgrades.*;
import static org.junit.jupiter.api.Assertions.*;

/**
 * The mod as a client starts it, with Tough As Nails, Need To Breathe and Deep Resonance loaded.
 */
class ClientTest
{

    @BeforeAll
    static void start() throws Exception
    {
        // Runs once before every test and passes the main class and the three mod ids, so each
        // test sees registries and event subscribers as a client start with those mods leaves
        // them.
        Loader.main(new String[]{SurvivalSystems.class.getName(), "toughasnails", "needtobreathe", "deepresonance"});
    }

    @Test
    void startBindsEveryModelAndFindsEveryResource()
    {
        // The missing list's text doubles as the failure message, so a failing run names what
        // could not be found.
        assertTrue(Loader.instance().missing.isEmpty(), Loader.instance().missing.toString());
        assertTrue(SurvivalSystems.PROXY instanceof ClientProxy);
        assertTrue(Loader.instance().subscribers.containsAll(Arrays.asList(ClientProxy.class, ClientEventHandler.class)));
        assertTrue(ModelLoader.customModels.contains(new ModelResourceLocation(new ResourceLocation("survivalsystems:armorupgrade/tan_regulator"), "inventory")));
        assertTrue(ModelLoader.customModels.contains(new ModelResourceLocation(new ResourceLocation("survivalsystems:exosuit_helm"), "inventory")));
        // 15 recipes here against 14 in ServerTest, which starts without the optional mods; the
        // creative tab shows the same one-entry difference in upgrades.
        assertEquals(15, ForgeRegistries.RECIPES.getValuesCollection().size());
    }

    @Test
    void creativeTabListsTheItems()
    {
        NonNullList<ItemStack> tab = NonNullList.func_191196_a();
        SurvivalSystems.creativeTab.func_78018_a(tab);
        // One armorUpgrades stack per available upgrade, 15 with the optional mods, and the armor
        // plate appears twice, with func_77960_j values 0 and 1.
        assertEquals(15, tab.stream().filter(s -> s.func_77973_b() == armorUpgrades).count());
        assertEquals(Arrays.asList(0, 1), tab.stream().filter(s -> s.func_77973_b() == armorPlate).map(ItemStack::func_77960_j).collect(java.util.stream.Collectors.toList()));
        // 27 counts every stack in the tab, so any added tab entry changes it.
        assertEquals(27, tab.size());
    }

    /** Lays the rows out on a 3x3 grid, each letter followed by its stack, and crafts it. */
    static ItemStack craft(Object... pattern)
    {
        InventoryCrafting grid = new InventoryCrafting(null, 3, 3);
        // The grid is filled from a flat list that mixes rows, letters and stacks. indexOf finds
        // the first argument equal to the boxed letter, and the argument after it is that letter's
        // stack; row strings never equal a Character, so they cannot be matched. In " S ", "SUS",
        // " S ", 'S', a, 'U', b, 'S' sits at index 3, so every S cell gets argument 4.
        List<Object> keys = Arrays.asList(pattern);
        for(int y = 0; y < 3; y++)
            for(int x = 0; x < 3; x++)
            {
                char c = ((String) pattern[y]).charAt(x);
                // A blank leaves the cell untouched. A letter with no key gives index -1, so
                // get(0) returns the first row String and the cast throws.
                if(c != ' ')
                    grid.func_70299_a(x + y * 3, ((ItemStack) keys.get(keys.indexOf(c) + 1)).func_77946_l());
            }
        // The first registered recipe whose func_77569_a accepts the grid wins, with a null world.
        // NONE comes back when none matches, which is what the last case of
        // upgradesCraftFromTheirPatterns expects.
        for(IRecipe recipe : ForgeRegistries.RECIPES.getValuesCollection())
            if(recipe.func_77569_a(grid, null))
                return recipe.func_77572_b(grid);
        return NONE;
    }

    static void assertCrafts(ArmorUpgrades upgrade, ItemStack result)
    {
        assertSame(armorUpgrades, result.func_77973_b());
        // The crafted upgrade is identified by its ordinal, so reordering ArmorUpgrades changes
        // the value each result must carry.
        assertEquals(upgrade.ordinal(), result.func_77960_j());
    }

    @Test
    void upgradesCraftFromTheirPatterns()
    {
        ItemStack base = new ItemStack(material, 1, 0);
        assertCrafts(HELM_ANTIFOG, craft(" S ", "SUS", " S ", 'S', new ItemStack(Items.field_151123_aH), 'U', base));
        assertCrafts(TAN_REGULATOR, craft("FBF", "BUB", "FBF", 'F', new ItemStack(TANItems.freeze_powder), 'B', new ItemStack(Items.field_151065_br), 'U', base));
        assertCrafts(LEGS_JUMP, craft("PUP", "B B", "   ", 'P', new ItemStack(Blocks.field_150331_J, 1, 0), 'U', base, 'B', new ItemStack(material, 1, 4)));
        // The same layout with material value 3 in place of 4 for B must craft nothing, so the
        // recipe checks that value and not just the item.
        assertTrue(craft("PUP", "B B", "   ", 'P', new ItemStack(Blocks.field_150331_J, 1, 0), 'U', base, 'B', new ItemStack(material, 1, 3)).func_190926_b());
    }

    @Test
    void benchScreenShowsLabelsAndSlotFrames()
    {
        World world = new World(0, false);
        world.func_175656_a(POS, survivalBench.func_176223_P());
        ((TileSurvivalBench) world.func_175625_s(POS)).getInventory().set(0, new ItemStack(exoHelm));
        EntityPlayer player = new EntityPlayer(world);
        // The bench already holds exoHelm when it is opened, so the container has 46 slots;
        // ServerTest sees 41 for an empty bench.
        survivalBench.func_180639_a(world, POS, world.func_180495_p(POS), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0);
        assertEquals(46, player.field_71070_bA.field_75151_b.size());

        GuiSurvivalBench screen = (GuiSurvivalBench) Minecraft.func_71410_x().field_71462_r;
        // Cleared right before drawing, so the count of 40 covers this one frame only.
        Gui.drawnRects.clear();
        screen.func_73863_a(0, 0, 0);
        assertTrue(Minecraft.func_71410_x().field_71466_p.drawnStrings.containsAll(Arrays.asList("Armor Plate", "Upgrades")));
        assertEquals(40, Gui.drawnRects.size());
        // Written as base plus offset: the first rectangle runs from 141,56 to 158,57, a strip one
        // pixel high, in colour 0x77222222.
        assertArrayEquals(new int[]{106 + 35, 35 + 21, 106 + 35 + 17, 35 + 22, 0x77222222}, Gui.drawnRects.get(0));
    }

    static List<String> tooltip(ItemStack stack)
    {
        List<String> lines = new ArrayList<>();
        // A null world is passed, so these tooltips must be built without one; the flag supplier
        // always answers false.
        stack.func_77973_b().func_77624_a(stack, null, lines, () -> false);
        return lines;
    }

    @Test
    void tooltipsComeFromTheLangFile()
    {
        assertEquals(Arrays.asList("\u00a78Exosuit Upgrade", "Holds more air.", "Air per tank: 600", "\u00a7fFits: \u00a77Chestpiece ", "\u00a7fMost per slot: \u00a772"), tooltip(upgrade(CHEST_AIRTANK, 1)));
        // Every piece name is followed by a space, the last included.
        assertEquals("\u00a7fFits: \u00a77Helmet Chestpiece Leggings Boots ", tooltip(upgrade(ALL_BALLISTIC_WEAVE, 1)).get(2));

        ItemStack plate = new ItemStack(armorPlate, 1, 0);
        // 150 damage on a fresh plate shows as 250/400.
        armorPlate.damagePlate(plate, 150);
        assertEquals(Arrays.asList("\u00a78Armor Plate", "Fits any exosuit piece.", "Anvil repair: its material.", "\u00a7fDurability: \u00a77250/400"), tooltip(plate));
        armorPlate.damagePlate(plate, 300);
        // After a further damagePlate of 300 the plate counts as broken, and the Broken line takes
        // index 1 in place of the description.
        assertEquals("\u00a7cBroken", tooltip(plate).get(1));
    }

    @Test
    void antiFogThinsTheFogInWaterAndLava()
    {
        World world = new World(0, false);
        Minecraft.func_71410_x().field_71439_g = new EntityPlayerSP(world);
        // Only the helmet is worn; nothing else is needed for the anti-fog effect.
        Minecraft.func_71410_x().field_71439_g.func_184201_a(EntityEquipmentSlot.HEAD, piece(exoHelm, NONE, upgrade(HELM_ANTIFOG, 1)));
        for(Material material : new Material[]{Material.field_151586_h, Material.field_151587_i})
        {
            world.func_175656_a(POS.func_177984_a(), new Block(material).func_176223_P());
            EntityViewRenderEvent.FogDensity event = new EntityViewRenderEvent.FogDensity(null, 0.1F);
            MinecraftForge.EVENT_BUS.post(event);
            assertTrue(event.isCanceled());
            // From a density of 0.1, water gives 0.01 and lava 0.7. The event must be cancelled in
            // both cases, because Forge only applies a changed fog density when the event is
            // cancelled.
            assertEquals(material == Material.field_151586_h ? 0.01F : 0.7F, event.getDensity());
        }
    }

    @Test
    void armorModelShowsTheFittedUpgrades()
    {
        EntityPlayer player = new EntityPlayer(new World(0, false));
        ItemStack helm = new ItemStack(exoHelm);
        exoHelm.getArmorModel(player, helm, EntityEquipmentSlot.HEAD, null);
        // The first call's result is discarded, and the model from the second is kept and read
        // after later calls. Later assertions see its part flags change, so the same model object
        // is shared across calls and reflects the last stack passed in.
        ModelExosuit model = (ModelExosuit) exoHelm.getArmorModel(player, helm, EntityEquipmentSlot.HEAD, null);
        assertTrue(model.helm_respirator.field_78807_k);
        exoHelm.getArmorModel(player, piece(exoHelm, NONE, upgrade(HELM_REBREATHER, 1)), EntityEquipmentSlot.HEAD, null);
        // Fitting HELM_REBREATHER clears field_78807_k on the respirator part, which is set when
        // no upgrade is fitted.
        assertFalse(model.helm_respirator.field_78807_k);

        exoChest.getArmorModel(player, helm, EntityEquipmentSlot.CHEST, null);
        model = (ModelExosuit) exoChest.getArmorModel(player, piece(exoChest, NONE, upgrade(CHEST_AIRTANK, 1), upgrade(CHEST_SAH, 1)), EntityEquipmentSlot.CHEST, null);
        // One air tank clears the flag on the right tank only, and CHEST_SAH clears it on the left
        // arm servo.
        assertTrue(model.chest_air_tank_l.field_78807_k);
        assertFalse(model.chest_air_tank_r.field_78807_k);
        assertFalse(model.chest_arm_servo_l.field_78807_k);
        exoChest.getArmorModel(player, piece(exoChest, NONE, upgrade(CHEST_AIRTANK, 2)), EntityEquipmentSlot.CHEST, null);
        // A second tank clears the left tank's flag as well.
        assertFalse(model.chest_air_tank_l.field_78807_k);
    }

    @Test
    void regulatorMovesTemperatureTowardMild()
    {
        // The regulator is expected as the first temperature modifier; ServerTest finds the list
        // empty when Tough As Nails is absent.
        ITemperatureModifier regulator = TemperatureHelper.modifiers.get(0);
        assertEquals("survivalsystems:regulator", regulator.getId());
        EntityPlayer player = wearing(new World(0, false), piece(exoHelm, NONE, upgrade(TAN_REGULATOR, 1)), piece(exoBoots, NONE, upgrade(TAN_REGULATOR, 1)), piece(exoChest));
        List<Integer> seen = new ArrayList<>();
        for(int raw : new int[]{22, 16, 3, 8, 12})
            seen.add(regulator.applyPlayerModifiers(player, new Temperature(raw), context -> {}).getRawValue());
        // With two regulators worn, 22 becomes 20, 16 becomes 14, 3 becomes 5 and 8 becomes 10,
        // while 12 is left alone, so every value tested moves 2 steps toward 12.
        assertEquals(Arrays.asList(20, 14, 5, 10, 12), seen);
    }

    @Test
    void overlayAsksTheServerForTheAirQuality()
    {
        World world = new World(0, false);
        EntityPlayerSP player = new EntityPlayerSP(world);
        Minecraft.func_71410_x().field_71439_g = player;
        player.func_184201_a(EntityEquipmentSlot.HEAD, piece(exoHelm));
        // Sets a poison level of 100 at the block above POS in dimension 0.
        CleanAirManager.getManager().getOrCreateDimensionData(0).setPoison(POS.func_177984_a(), 100);
        List<String> drawn = Minecraft.func_71410_x().field_71466_p.drawnStrings;
        for(int frame = 0; frame < 5; frame++)
        {
            // drawn is cleared at the start of each frame, so after the loop it holds only the
            // fifth frame's strings.
            drawn.clear();
            MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(new RenderGameOverlayEvent(RenderGameOverlayEvent.ElementType.ALL), RenderGameOverlayEvent.ElementType.EXPERIENCE));
            MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new RenderGameOverlayEvent(RenderGameOverlayEvent.ElementType.ALL), RenderGameOverlayEvent.ElementType.EXPERIENCE));
        }
        // With only the helmet worn, the readout ends in INCOMPLETE and shows no air line.
        assertEquals(Arrays.asList("Toxicity ", "Avg ", "5%", "  Max ", "50%", "INCOMPLETE"), drawn);

        ItemStack chest = piece(exoChest);
        EntityPlayer full = fullSuit(world, piece(exoHelm), chest, piece(exoLegs), piece(exoBoots));
        // The other three pieces are taken from a fullSuit player and put on the client player, so
        // whatever fullSuit sets on those stacks comes with them.
        for(EntityEquipmentSlot slot : new EntityEquipmentSlot[]{EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET})
            player.func_184201_a(slot, full.func_184582_a(slot));
        exoChest.setAir(chest, 300);
        drawn.clear();
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new RenderGameOverlayEvent(RenderGameOverlayEvent.ElementType.ALL), RenderGameOverlayEvent.ElementType.EXPERIENCE));
        // 300 air shows as 50%, so a chest with no tanks holds 600 at most, which matches the 600
        // per tank from the tooltip and the 1800 that ServerTest finds with two tanks.
        assertEquals(Arrays.asList("Air:  ", "50%"), drawn.subList(drawn.size() - 2, drawn.size()));
    }

    @Test
    void protectiveHelmetCutsPoisonWhileItHasAir()
    {
        World world = new World(0, false);
        ItemStack chest = piece(exoChest);
        EntityPlayer player = fullSuit(world, piece(exoHelm), chest, piece(exoLegs), piece(exoBoots));
        // isActive holds for the full suit; a helmet worn alone does not count, as the end of this
        // test checks.
        assertTrue(exoHelm.isActive(player));
        exoChest.setAir(chest, 100);
        // With 100 air, a poison of 100 is cut to 0.
        assertEquals(0, exoHelm.getReducedPoison(player, 100));
        exoChest.setAir(chest, 10);
        // With only 10 air, half remains: 100 becomes 50.
        assertEquals(50, exoHelm.getReducedPoison(player, 100));

        assertFalse(exoHelm.isActive(wearing(world, piece(exoHelm))));
        // No air data is set up for dimension 7, and getAirQuality answers 0 there.
        assertEquals(0, NeedToBreatheHelper.getAirQuality(new World(7, false), POS));
    }

    @Test
    void suitHandsDeepResonanceItsProtectionTable()
    {
        // The very table object from RadiationConfiguration is returned, not an equal one.
        assertSame(RadiationConfiguration.suitProtection, exoLegs.protection());
    }
}
