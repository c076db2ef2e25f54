// Stand-in for Minecraft's EntityPlayer (with Forge's additions): a player and its inventory.
package net.minecraft.entity.player;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class EntityPlayer extends EntityLivingBase
{
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public Container field_71070_bA;
    public float eyeHeight = 1.62F;

    public EntityPlayer(World worldIn) { super(worldIn); }

    /** Also calls onArmorTick of each worn piece. */
    public void func_70071_h_()
    {
        super.func_70071_h_();
        for(ItemStack stack : field_71071_by.field_70460_b)
            if(!stack.func_190926_b())
                stack.func_77973_b().onArmorTick(field_70170_p, this, stack);
    }

    public ItemStack func_184582_a(EntityEquipmentSlot slotIn)
    {
        if(slotIn == EntityEquipmentSlot.MAINHAND)
            return field_71071_by.func_70448_g();
        return (slotIn == EntityEquipmentSlot.OFFHAND ? field_71071_by.field_184439_c : field_71071_by.field_70460_b).get(slotIn == EntityEquipmentSlot.OFFHAND ? 0 : slotIn.func_188454_b());
    }

    public void func_184201_a(EntityEquipmentSlot slotIn, ItemStack stack)
    {
        if(slotIn == EntityEquipmentSlot.MAINHAND)
            field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
        else
            (slotIn == EntityEquipmentSlot.OFFHAND ? field_71071_by.field_184439_c : field_71071_by.field_70460_b).set(slotIn == EntityEquipmentSlot.OFFHAND ? 0 : slotIn.func_188454_b(), stack);
    }

    /**
     * Fixed here, where Minecraft lowers it while sleeping, sneaking or flying with an elytra.
     */
    public float func_70047_e() { return eyeHeight; }

    public void func_70664_aZ() { super.func_70664_aZ(); }

    public float getDigSpeed(IBlockState state, BlockPos pos)
    {
        // Starts at 1 here, where Minecraft starts from the held item's speed and applies
        // Efficiency, Haste, Mining Fatigue and Aqua Affinity.
        float speed = 1.0F;
        if(func_70055_a(Material.field_151586_h))
            speed /= 5.0F;
        if(!field_70122_E)
            speed /= 5.0F;
        PlayerEvent.BreakSpeed event = new PlayerEvent.BreakSpeed(this, state, speed, pos);
        return MinecraftForge.EVENT_BUS.post(event) ? -1 : event.getNewSpeed();
    }

    /** Opens the server container and, when a client runs, the screen the server's message would open. */
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z)
    {
        IGuiHandler handler = NetworkRegistry.INSTANCE.guiHandlers.get(mod);
        if(!world.field_72995_K)
            field_71070_bA = (Container) handler.getServerGuiElement(modGuiId, this, world, x, y, z);
        if(world.field_72995_K || FMLCommonHandler.instance().getEffectiveSide().isClient())
            Minecraft.func_71410_x().func_147108_a((GuiScreen) handler.getClientGuiElement(modGuiId, this, world, x, y, z));
    }
}
