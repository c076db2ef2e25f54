// Stand-in for Forge's RenderGameOverlayEvent: posted before (Pre) and after (Post) an overlay element.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event
{
    private final ElementType type;

    public RenderGameOverlayEvent(ElementType type) { this.type = type; }

    public ElementType getType() { return type; }

    public enum ElementType
    {
        ALL, HELMET, HEALTH, AIR, EXPERIENCE, TEXT
    }

    @Cancelable
    public static class Pre extends RenderGameOverlayEvent
    {
        /**
         * Ignores the parent; Forge's copies its partial ticks and resolution.
         */
        public Pre(RenderGameOverlayEvent parent, ElementType type) { super(type); }
    }

    public static class Post extends RenderGameOverlayEvent
    {
        public Post(RenderGameOverlayEvent parent, ElementType type) { super(type); }
    }
}
