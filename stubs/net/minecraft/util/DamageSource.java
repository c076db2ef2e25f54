// Stand-in for Minecraft's DamageSource: the kind of damage an entity takes.
package net.minecraft.util;

public class DamageSource
{
    public static final DamageSource field_76372_a = new DamageSource("inFire").func_76361_j();
    public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h();

    private boolean fire;
    private boolean projectile;
    private boolean explosion;
    private boolean unblockable;

    public DamageSource(String damageTypeIn) {}

    public boolean func_76347_k() { return fire; }

    public boolean func_76352_a() { return projectile; }

    public boolean func_94541_c() { return explosion; }

    /**
     * Always false here; Minecraft's reads a flag that a setter turns on.
     */
    public boolean func_82725_o() { return false; }

    public boolean func_76363_c() { return unblockable; }

    public DamageSource func_76349_b()
    {
        projectile = true;
        return this;
    }

    public DamageSource func_94540_d()
    {
        explosion = true;
        return this;
    }

    protected DamageSource func_76361_j()
    {
        fire = true;
        return this;
    }

    protected DamageSource func_76348_h()
    {
        unblockable = true;
        return this;
    }
}
