// Stand-in for Forge's PlayerEvent: an event about a player (the speed of breaking a block).
package net.minecraftforge.event.entity.player;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent
{
    private final EntityPlayer entityPlayer;

    public PlayerEvent(EntityPlayer player)
    {
        super(player);
        entityPlayer = player;
    }

    public EntityPlayer getEntityPlayer() { return entityPlayer; }

    public static class BreakSpeed extends PlayerEvent
    {
        private final float originalSpeed;
        private float newSpeed;

        /**
         * Drops state and pos, which Forge keeps with getters, and this BreakSpeed is not
         * cancelable as Forge's is.
         */
        public BreakSpeed(EntityPlayer player, IBlockState state, float original, BlockPos pos)
        {
            super(player);
            originalSpeed = original;
            newSpeed = original;
        }

        public float getOriginalSpeed() { return originalSpeed; }

        public float getNewSpeed() { return newSpeed; }

        public void setNewSpeed(float newSpeed) { this.newSpeed = newSpeed; }
    }
}
