// Stand-in for Forge's LivingKnockBackEvent: an entity is knocked back.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class LivingKnockBackEvent extends LivingEvent
{
    private float strength;

    public LivingKnockBackEvent(EntityLivingBase target, Entity attacker, Entity originalAttacker, float strength, double ratioX, double ratioZ)
    {
        super(target);
        this.strength = strength;
    }

    public float getStrength() { return strength; }

    public void setStrength(float strength) { this.strength = strength; }
}
