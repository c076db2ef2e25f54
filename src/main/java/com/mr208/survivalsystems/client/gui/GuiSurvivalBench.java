/*
 * Draws the survival bench screen over a ContainerSurvivalBench built from the player inventory
 * and the bench tile. Setup fixes the panel dimensions and shifts the panel 10 to the left. Each
 * background pass binds the bench texture and draws it. It then walks the container's slots,
 * putting a label above the first armor-plate slot and the first upgrade slot, and a two-tone
 * frame around every slot.
 */
package com.mr208.survivalsystems.client.gui;

import com.mr208.survivalsystems.block.tile.TileSurvivalBench;
import com.mr208.survivalsystems.container.ContainerSurvivalBench;
import com.mr208.survivalsystems.util.Lib;
import com.mr208.survivalsystems.util.SSSlot;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GuiSurvivalBench extends GuiContainerBase
{
    TileSurvivalBench survivalBench;
    /**
     * Both flags are reset at the start of each background pass, so each label is drawn once per
     * frame, above the first matching slot in container order.
     */
    boolean hasMainSlotText  = false;
    boolean hasUpgradeSlotText = false;

    public GuiSurvivalBench(InventoryPlayer inventoryPlayer, TileSurvivalBench tile)
    {
        super(new ContainerSurvivalBench(inventoryPlayer, tile));
        survivalBench = tile;
        field_146999_f = 194;
        field_147000_g = 169;
    }

    @Override
    public void func_73866_w_()
    {
        field_146292_n.clear();
        super.func_73866_w_();
        // The decrement runs after the superclass call, so it moves whatever value that call
        // leaves by 10.
        field_147003_i -= 10;
    }

    @Override
    protected void func_146286_b(int mouseX, int mouseY, int state)
    {
        super.func_146286_b(mouseX, mouseY, state);
    }

    @Override
    public void func_73863_a(int mx, int my, float partial)
    {
        super.func_73863_a(mx, my, partial);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mx, int my)
    {
        hasMainSlotText = false;
        hasUpgradeSlotText = false;

        GL11.glColor4f(1.0F,1.0F,1.0F,1.0F);

        Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("survivalsystems:textures/gui/survivalbench.png"));
        func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);

        for(int i = 0; i < ((ContainerSurvivalBench)field_147002_h).slotCount; i++)
        {
            Slot s = field_147002_h.func_75139_a(i);

            // Label text sits 1 pixel left of and 11 pixels above the slot's corner, so a slot at
            // (8, 20) puts its label at offsets (7, 9).
            if(!hasMainSlotText &&  s instanceof SSSlot.ArmorPlate)
            {
                field_146289_q.func_78276_b(I18n.func_135052_a(Lib.SSW_ARMORPLATE), field_147003_i+s.field_75223_e-1,field_147009_r+s.field_75221_f-11, Lib.SSW_GUI_TEXT_COLOR);
                hasMainSlotText = true;
            }
            else if(!hasUpgradeSlotText && s instanceof SSSlot.Upgrades)
            {
                field_146289_q.func_78276_b(I18n.func_135052_a(Lib.SSW_UPGRADES), field_147003_i+s.field_75223_e-1,field_147009_r+s.field_75221_f-11, Lib.SSW_GUI_TEXT_COLOR);
                hasUpgradeSlotText = true;
            }

            // Dark top and left edges, then light right and bottom edges, frame the 16 by 16 slot
            // in an 18 by 18 bevel. For a slot at x 8, the dark top line spans offsets 7 to 23 and
            // the light right line sits at 24.
            drawColouredRect(field_147003_i + s.field_75223_e - 1,      field_147009_r + s.field_75221_f - 1,17,1, 0x77222222);
            drawColouredRect(field_147003_i + s.field_75223_e - 1,      field_147009_r + s.field_75221_f + 0,1,16, 0x77222222);

            drawColouredRect(field_147003_i + s.field_75223_e + 16,     field_147009_r + s.field_75221_f + 0,1,17, 0x77999999);
            drawColouredRect(field_147003_i + s.field_75223_e + 0,      field_147009_r + s.field_75221_f + 16,16,1, 0x77999999);
        }
    }
}
