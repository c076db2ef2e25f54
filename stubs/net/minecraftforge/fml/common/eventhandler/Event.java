// Stand-in for Forge's Event: what an EventBus posts; @Cancelable events can be cancelled.
package net.minecraftforge.fml.common.eventhandler;

/**
 * Lacks the result that Forge's Event carries (hasResult, getResult, setResult).
 */
public class Event
{
    private boolean canceled = false;

    public boolean isCancelable()
    {
        for(Class<?> c = getClass(); c != Event.class; c = c.getSuperclass())
            if(c.isAnnotationPresent(Cancelable.class))
                return true;
        return false;
    }

    public boolean isCanceled() { return canceled; }

    public void setCanceled(boolean cancel)
    {
        if(!isCancelable())
            throw new UnsupportedOperationException("Attempted to cancel an uncancelable event " + getClass().getName());
        canceled = cancel;
    }
}
