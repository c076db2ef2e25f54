// Stand-in for FML's TickEvent (the server tick).
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Lacks Forge's type and side fields.
 */
public class TickEvent extends Event
{
    public final Phase phase;

    public TickEvent(Phase phase) { this.phase = phase; }

    public enum Phase
    {
        START, END
    }

    public static class ServerTickEvent extends TickEvent
    {
        public ServerTickEvent(Phase phase) { super(phase); }
    }
}
