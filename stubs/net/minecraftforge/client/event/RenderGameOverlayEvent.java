// Stand-in for Forge's RenderGameOverlayEvent: posted before (Pre, cancelable) and after (Post)
// each element of the in-game overlay is drawn.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event
{
    private final float partialTicks;
    private final ElementType type;

    public RenderGameOverlayEvent(float partialTicks)
    {
        this(partialTicks, ElementType.ALL);
    }

    private RenderGameOverlayEvent(float partialTicks, ElementType type)
    {
        this.partialTicks = partialTicks;
        this.type = type;
    }

    public ElementType getType() { return type; }

    public enum ElementType
    {
        ALL, HELMET, HEALTH, AIR, EXPERIENCE, TEXT
    }

    @Cancelable
    public static class Pre extends RenderGameOverlayEvent
    {
        public Pre(RenderGameOverlayEvent parent, ElementType type) { super(parent.partialTicks, type); }
    }

    public static class Post extends RenderGameOverlayEvent
    {
        public Post(RenderGameOverlayEvent parent, ElementType type) { super(parent.partialTicks, type); }
    }
}
