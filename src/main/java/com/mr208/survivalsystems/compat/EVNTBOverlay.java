/*
 * Draws a client HUD readout of toxicity and exosuit air while the player wears an exosuit helmet.
 * On each handled experience overlay event it counts down a timer, and when the timer runs out it
 * asks the server for a poison reading at a position taken from the player. It then averages the
 * ten samples held in a shared static ring buffer, which setPoison fills. Until the buffer holds
 * ten real readings, its starting zeros pull the average down.
 */
package com.mr208.survivalsystems.compat;

import com.mr208.survivalsystems.SSContent;
import com.mr208.survivalsystems.item.armor.ItemExosuit;
import com.mr208.survivalsystems.network.NetworkHandler;
import com.mr208.survivalsystems.network.PacketRequestPoisonInfo;

import mcjty.needtobreathe.config.Config;
import mcjty.needtobreathe.rendering.NTBOverlayRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

import org.lwjgl.opengl.GL11;

public class EVNTBOverlay extends NTBOverlayRenderer
{

    /**
     * Ring buffer of the ten most recent poison samples. It starts all zero.
     */
    private static int[] poison = new int[10];
    /**
     * Index that setPoison writes next; it wraps back to 0 after the last slot.
     */
    private static int poisonIdx = 0;
    /**
     * Passes left before the next poison request. Starting at 5 sends the first request on the
     * fifth pass, and resetting to 9 sends later ones every ninth pass.
     */
    private static int poisonTicks = 5;

    public static void onRenderGame(RenderGameOverlayEvent event)
    {
        // Forge's Pre overlay events are cancelable and its Post events are not, so only the
        // non-cancelable event of each pair draws the readout.
        if(event.isCancelable()) return;

        if(event.getType() == RenderGameOverlayEvent.ElementType.EXPERIENCE)
        {
            if(!hasExoHelm()) return;

            // Resets the colour to opaque white and turns lighting off, so earlier rendering does
            // not tint or shade the text.
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glDisable(GL11.GL_LIGHTING);

            FontRenderer fontRenderer = Minecraft.func_71410_x().field_71466_p;

            poisonTicks--;

            if(poisonTicks <= 0)
            {
                poisonTicks = 9;
                BlockPos pos = Minecraft.func_71410_x().field_71439_g.func_180425_c().func_177984_a();
                NetworkHandler.INSTANCE.sendToServer(new PacketRequestPoisonInfo(pos));
            }

            int sum = 0;
            int maxp = 0;

            for(int pois : poison)
            {
                sum += pois;

                if(pois > maxp)
                {
                    maxp = pois;
                }
            }

            // Integer average over all ten slots, zeros included. For example, samples of 30 and
            // 60 with eight zeros give 90 / 10 = 9.
            sum /= poison.length;

            int x = 200;

            // Each draw call returns the x just past the drawn text, and the next call uses it to
            // continue on the same line.
            x = fontRenderer.func_78276_b("Toxicity ", x, 10, 0xffffffff);

            if(sum > 0)
            {
                x = fontRenderer.func_78276_b("Avg ", x, 10, 0xffffffff);
                // Percentages are taken against the span above the threshold. With a threshold of
                // 55 the divisor is 200, so an average of 50 shows 25%.
                int maxpoison = 255 - Config.POISON_THRESSHOLD;
                x = fontRenderer.func_78276_b("" + (sum * 100 / maxpoison) + "%", x, 10, 0xffff0000);
                x = fontRenderer.func_78276_b("  Max ", x, 10, 0xffffffff);
                x = fontRenderer.func_78276_b("" + (maxp * 100 / maxpoison) + "%", x, 10, 0xffff0000);
            }
            else
            {
                x = fontRenderer.func_78276_b("NONE", x, 10, 0xff00ff00);
            }

            if(hasExoHelm())
            {
                if(!ItemExosuit.hasFullArmor(Minecraft.func_71410_x().field_71439_g))
                {
                    long time = System.currentTimeMillis();
                    // Blinks the warning between red and black every half second of wall-clock
                    // time.
                    fontRenderer.func_78276_b("INCOMPLETE", 200, 20, time%1000 < 500 ? 0xffff0000 : 0xff000000);
                }
                else
                {
                    int air = SSContent.exoChest.getAir(Minecraft.func_71410_x().field_71439_g.func_184582_a(EntityEquipmentSlot.CHEST));
                    x = fontRenderer.func_78276_b("Air:  ", 200, 20, 0xffffffff);
                    int maxAir = SSContent.exoChest.getMaxAir(Minecraft.func_71410_x().field_71439_g.func_184582_a(EntityEquipmentSlot.CHEST));
                    // Integer percentage of air left. For example, 45 of 300 gives 15%; anything
                    // below 10% is drawn red instead of yellow.
                    int pct = air *100 / maxAir;
                    x = fontRenderer.func_78276_b("" + pct + "%", x, 20, pct < 10 ? 0xffff0000 : 0xffffff00);
                }
            }
        }
    }

    /**
     * True when the head slot holds a non-empty stack whose item is an ItemExosuit.
     */
    private static boolean hasExoHelm()
    {
        EntityPlayerSP playerSP = Minecraft.func_71410_x().field_71439_g;
        ItemStack helmStack = playerSP.func_184582_a(EntityEquipmentSlot.HEAD);

        return !helmStack.func_190926_b() && helmStack.func_77973_b() instanceof ItemExosuit;
    }

    /**
     * Stores one sample and moves the index on, so once ten samples exist each write replaces the
     * oldest. After writing index 9, the next write goes to index 0.
     */
    public static void setPoison(int poisonValue)
    {
        poison[poisonIdx] = poisonValue;
        poisonIdx = (poisonIdx+1) % poison.length;
    }
}
