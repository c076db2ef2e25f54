// Stand-in for Minecraft's Entity: position, motion, air and age in a world.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public class Entity
{
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    public boolean field_70122_E;
    public float field_70138_W = 0.6F;
    public float field_70131_O = 1.8F;
    public int field_70173_aa;
    protected UUID field_96093_i = UUID.randomUUID();
    private int air = 300;

    public Entity(World worldIn)
    {
        field_70170_p = worldIn;
        MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
    }

    /**
     * Only counts ticks here, while Minecraft's update also handles fire, water, portals and
     * falling out of the world.
     */
    public void func_70071_h_() { field_70173_aa++; }

    public UUID func_110124_au() { return field_96093_i; }

    public BlockPos func_180425_c() { return new BlockPos(field_70165_t, field_70163_u, field_70161_v); }

    public int func_70086_ai() { return air; }

    public void func_70050_g(int airIn) { air = airIn; }

    public float func_70047_e() { return field_70131_O * 0.85F; }

    /** In water when the block at its feet is water. */
    public boolean func_70090_H() { return materialAt(field_70163_u) == Material.field_151586_h; }

    public boolean func_70055_a(Material materialIn) { return materialAt(field_70163_u + func_70047_e()) == materialIn; }

    private Material materialAt(double y)
    {
        IBlockState state = field_70170_p.func_180495_p(new BlockPos(field_70165_t, y, field_70161_v));
        return state.func_177230_c().func_149688_o(state);
    }

    /**
     * Always false in this stub, unlike Minecraft, which reads the entity's sneaking flag.
     */
    public boolean func_70093_af() { return false; }

    /**
     * Always null in this stub, so nothing ever counts as riding, unlike Minecraft, which returns
     * the ridden entity.
     */
    public Entity func_184187_bx() { return null; }

    public boolean func_184218_aH() { return func_184187_bx() != null; }

    public boolean shouldRiderSit() { return true; }

    public double func_70092_e(double x, double y, double z)
    {
        return (field_70165_t - x) * (field_70165_t - x) + (field_70163_u - y) * (field_70163_u - y) + (field_70161_v - z) * (field_70161_v - z);
    }

    public void func_191958_b(float strafe, float up, float forward, float friction)
    {
        float f = strafe * strafe + up * up + forward * forward;
        if(f >= 1.0E-4F)
        {
            f = friction / Math.max(1.0F, (float) Math.sqrt(f));
            float sin = (float) Math.sin(field_70177_z * 0.017453292F);
            float cos = (float) Math.cos(field_70177_z * 0.017453292F);
            field_70159_w += strafe * f * cos - forward * f * sin;
            field_70181_x += up * f;
            field_70179_y += forward * f * cos + strafe * f * sin;
        }
    }
}
