/*
 * Client-side proxy that wires the mod's content into rendering and screens. At model registration
 * it walks the blocks and items collected in SSContent and binds each to an inventory model.
 * Blocks and plain items bind by registry name. ItemSSBase items bind by their item name: one
 * model per metadata sub-name when sub-names exist, or a single mesh for every stack otherwise. It
 * also adds a slot sprite to the texture atlas before stitching, builds the bench screen for GUI
 * requests, and reads the running client for screen refreshes and the local player.
 */
package com.mr208.survivalsystems.client;

import com.mr208.survivalsystems.CommonProxy;
import com.mr208.survivalsystems.SSContent;
import com.mr208.survivalsystems.block.tile.IGuiTile;
import com.mr208.survivalsystems.block.tile.TileSurvivalBench;
import com.mr208.survivalsystems.client.gui.GuiSurvivalBench;
import com.mr208.survivalsystems.item.ItemSSBase;
import com.mr208.survivalsystems.util.Lib;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(value = Side.CLIENT, modid = "survivalsystems")
public class ClientProxy extends CommonProxy
{

    @Override
    public void onPreInit(FMLPreInitializationEvent event)
    {
        super.onPreInit(event);
    }
    @SubscribeEvent
    public static void onModelRegister(ModelRegistryEvent event)
    {
        // Blocks go first, then items; the ItemBlocks that BlockSSBase puts in registeredItems
        // reach the last, registry-name branch of the item overload.
        for(Block block : SSContent.registeredBlocks)
            registerRenders(block);

        for(Item item : SSContent.registeredItems)
            registerRenders(item);
    }

    @SubscribeEvent
    public static void textureStitchPre(TextureStitchEvent.Pre event)
    {
        // Added in the Pre phase so the sprite is part of the atlas when it is stitched.
        event.getMap().func_174942_a(new ResourceLocation("survivalsystems", "items/armorplate_slot"));
    }


    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
    {
        TileEntity te = world.func_175625_s(new BlockPos(x, y, z));

        // Returning null opens no screen. The bench screen needs the tile to implement IGuiTile,
        // be a TileSurvivalBench and match GUIID_SURVIVAL_BENCH.
        if(!(te instanceof IGuiTile))
            return null;
        else if(ID==Lib.GUIID_SURVIVAL_BENCH&&te instanceof TileSurvivalBench)
            return new GuiSurvivalBench(player.field_71071_by,(TileSurvivalBench) te);

        return null;
    }

    @Override
    public void reInitGui()
    {
        // Re-runs func_73866_w_ on the open screen so it rebuilds; does nothing when no screen is
        // open.
        if(Minecraft.func_71410_x().field_71462_r!=null)
        {
            Minecraft.func_71410_x().field_71462_r.func_73866_w_();
        }
    }

    @Override
    public EntityPlayerSP getClientPlayer()
    {
        return Minecraft.func_71410_x().field_71439_g;
    }

    private static void registerRenders(Block block)
    {
        Item item = Item.func_150898_a(block);

        // Metadata 0 only, using the block's registry name with the inventory variant.
        ModelLoader.setCustomModelResourceLocation(item,0, new ModelResourceLocation(block.getRegistryName(), "inventory"));
    }

    private static void registerRenders(Item item)
    {
        if(item instanceof ItemSSBase)
        {
            ItemSSBase ssItem = (ItemSSBase) item;
            // Example: itemName plate with sub-names {a, b} binds survivalsystems:plate/a to meta
            // 0 and survivalsystems:plate/b to meta 1, each with the inventory variant.
            if(ssItem.getSubNames()!=null && ssItem.getSubNames().length>0)
                for(int meta = 0; meta< ssItem.getSubNames().length; meta++)
                {
                    ResourceLocation loc = new ResourceLocation("survivalsystems", ssItem.itemName +"/"+ ssItem.getSubNames()[meta]);
                    // Each location is registered as a variant of the item so that model is loaded
                    // along with the item.
                    ModelBakery.registerItemVariants(ssItem, loc);
                    ModelLoader.setCustomModelResourceLocation(ssItem, meta, new ModelResourceLocation(loc, "inventory"));
                }
            else
            {
                final ResourceLocation loc = new ResourceLocation("survivalsystems", ssItem.itemName);
                ModelBakery.registerItemVariants(ssItem, loc);
                // Without sub-names, every stack of this item, whatever its metadata, maps to the
                // one model at itemName.
                ModelLoader.setCustomMeshDefinition(ssItem, new ItemMeshDefinition()
                {
                    public ModelResourceLocation func_178113_a(ItemStack stack)
                    {
                        return new ModelResourceLocation(loc, "inventory");
                    }
                });
            }
        }
        else
            ModelLoader.setCustomModelResourceLocation(item,0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
    }
}
