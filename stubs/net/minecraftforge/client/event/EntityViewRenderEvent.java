// Stand-in for Forge's EntityViewRenderEvent: asks how dense the fog around the view is.
package net.minecraftforge.client.event;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

public class EntityViewRenderEvent extends Event
{
    /**
     * Drops the entity; Forge's event keeps it for getEntity.
     */
    public EntityViewRenderEvent(Entity entity) {}

    @Cancelable
    public static class FogDensity extends EntityViewRenderEvent
    {
        private float density;

        public FogDensity(Entity entity, float density)
        {
            super(entity);
            this.density = density;
        }

        public float getDensity() { return density; }

        public void setDensity(float density) { this.density = density; }
    }
}
