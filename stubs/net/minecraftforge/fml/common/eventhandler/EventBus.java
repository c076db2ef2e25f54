// Stand-in for Forge's EventBus: posts an event to each @SubscribeEvent method that takes it.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
    private final List<Object[]> listeners = new ArrayList<>();

    public void register(Object target)
    {
        boolean isClass = target instanceof Class;
        for(Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods())
            if(m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass)
                listeners.add(new Object[]{isClass ? null : target, m});
    }

    public boolean post(Event event)
    {
        for(Object[] l : new ArrayList<>(listeners))
        {
            Method m = (Method) l[1];
            // Once an event is cancelled, no later listener runs, and listeners run in
            // registration order, whereas Forge orders them by priority and still calls
            // receiveCanceled ones.
            if(!event.isCanceled() && m.getParameterTypes()[0].isInstance(event))
            {
                try
                {
                    m.invoke(l[0], event);
                }
                catch(InvocationTargetException e)
                {
                    throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
                }
                catch(IllegalAccessException e)
                {
                    throw new RuntimeException(e);
                }
            }
        }
        return event.isCanceled();
    }
}
